/*
 * Carries the fields of a push pass-through message. Every field is a mutable var with a null or
 * zero default, so a message that leaves out keys still produces an object. It is Serializable, so
 * it can be stored through Java serialization.
 */
package com.project.base.bean

import java.io.Serializable

/**
 * 推送透传消息Bean
 */
class PushBean : Serializable {

    var type: String? = null

    /**
     * typeId is an Int that defaults to 0, while the other ids here are nullable Strings.
     */
    var typeId: Int = 0

    var channelId: String? = null
    var luserId: String? = null
    var headimg: String? = null
    var nickname: String? = null
    var liveBroadcastStatus: String? = null
    var livebroadcastId: String? = null
    var lecturerId: String? = null
    var activityLectureId: String? = null
    var userid: String? = null
    var courseId: String? = null

    //人脉
    var graoupId: String? = null
    var newsId: String? = null

    //圈子
    var circleId: String? = null


    //客户课程直播播放（1:答疑,2:回放）
    var coursewareType: String? = null
    var homeworkType: String? = null
    var coursewareId: String? = null
    var coursewareCommitId: String? = null


    var url: String? = null


}
