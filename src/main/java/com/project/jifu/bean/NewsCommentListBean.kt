package com.project.jifu.bean

/** A comment on a news item (getNewsCommentList). */
class NewsCommentListBean {
    var commentId = 0
    var content: String? = null
    var createTime: Long = 0
    var headimg: String? = null
    var nickname: String? = null
    /**
     * The author of the comment; followersStatus refers to this user.
     */
    var userId = 0
    /** Whether the reader follows the comment's author (1) or not (0). */
    var followersStatus = 0
}
