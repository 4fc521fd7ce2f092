/*
 * One dynamic feed entry as a data class. Every field is a mutable var with a default, so an
 * instance can be built with no arguments, and equals, hashCode and copy cover all twenty fields.
 */
package com.project.base.bean

data class DynamicDataItem(
    var commentCnt: Int = 0,
    var createTime: Long = 0L,
    var cryptonym: Int = 0,
    var dtHtId: Int = 0,
    var dtHtPlDesc: String = "",
    var dtHtPlPic: String = "",
    var followersStatus: Int = 0,
    var headimg: String = "",
    var id: Int = 0,
    var nickname: String = "",
    var ord: Int = 0,
    var plCount: Int = 0,
    var praiseCnt: Int = 0,
    var sort: Double = 0.0,
    var status: Int = 0,
    var thumbCount: Int = 0,
    var title: String = "",
    var type: Int = 0,
    var isPraise: Int = 0,
    var userId: Int = 0
)
