/*
 * Holds one message record as a mutable data class whose first seventeen fields must be passed to
 * the constructor, while the last seven are nullable and default to null, so callers may omit
 * them.
 */
package com.project.mine.bean

/**
 * Generated equals, hashCode and copy cover every constructor field, including the nullable ones.
 */
data class MineMsgBeanItem(
    var content: String,
    var createTime: Long,
    var id: Int,
    var isRead: Int,
    var type: String,
    var typeId: Int,
    var userid: String,
    var coursewareType: String,
    var courseId: String,

    var coursewareId: String,

    var livebroadcastId: String,

    var channelId: String,
    var lecturerId: String,
    var circleId: String,
    var activityLectureId: String,
    var graoupId: String,
    var liveBroadcastStatus: String,


    var luserId: String? = null,
    var url: String? = null,
    var homeworkType: String? = null,
    var coursewareCommitId: String? = null,
    var headimg: String? = null,
    var nickname: String? = null,
    var newsId: String? = null


    ) {
}
