/*
 * Holds the details of one live session as mutable fields with no methods; strings default to null
 * and Int fields to zero, so readers must handle both defaults.
 */
package com.project.courses.bean

/**
 * 直播详情
 */
class LiveDetailsBean {

    var userid: String? = null
    var liveBroadcastStatus: String? = null
    var id: Int = 0
    var isCollect: Int = 0
    var praiseCnt: Int = 0
    var clickCount: Int = 0
    var courseImg: String? = null
    var labelName: String? = null
    var liveBroadcastId: String? = null
    var speakerName: String? = null
    var isPraise: Int = 0
    var speakerType: Int = 0
    /**
     * Typed String, unlike Int flags such as isPraise and isCollect, so it must be compared as
     * text.
     */
    var isMe: String? = null
    var courseName: String? = null
    var speakerStatus: Int = 0
    var signup: Int = 0
    var courseDesc: String? = null
    var firstVideoId: Int = 0
    var speakerId: Int = 0
    var mdValue: String? = null
    var isHave: Int = 0
    var isSignUp: String? = null
    var courseScore: Int = 0
    var channelId: String? = null
}
