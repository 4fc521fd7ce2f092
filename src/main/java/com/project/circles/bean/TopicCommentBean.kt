/*
 * Holds a mutable record of ids, counts and text for one entry.
 */
package com.project.circles.bean

/**
 * Every parameter has a default, so it can be built with no arguments; strings start empty, not
 * null.
 */
data class TopicCommentBean(
    var createTime: Long = 0,
    var dtHtPlDesc: String = "",
    var dtHtPlPic: String = "",
    var dtId: Int = 0,
    var followersStatus: Int = 0,
    var headimg: String = "",
    var id: Int = 0,
    var isPraise: Int = 0,
    var praiseCnt: Int = 0,
    var commentCnt: Int = 0,
    var nickname: String = "",
    var userId: Int = 0
)
