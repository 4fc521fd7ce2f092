/*
 * Holds a mutable record of ids, counts, text and picture strings, with no behaviour of its own.
 */
package com.project.circles.bean

/**
 * As a plain class, equality is by identity; numbers start at zero and strings at null until set.
 */
class TopicBean {

    var actionType: Int = 0

    var commentCnt: Int = 0
    var createTime: Long = 0
    var cryptonym: Int = 0
    var dtHtDesc: String? = null
    var dtHtId: Int = 0
    var dtHtPic: String? = null
    var dtHtPlDesc: String? = null
    var dtHtPlPic: String? = null
    var dtHtType: Int = 0
    var followersStatus: Int = 0
    var headimg: String? = null
    var nickname: String? = null
    var id: Int = 0
    var llCount: Int = 0
    var plCount: Int = 0
    var status: Int = 0
    var thumbCount: Int = 0
    var title: String? = null
    var userId: Int = 0
    var viewCnt: Int = 0
}
