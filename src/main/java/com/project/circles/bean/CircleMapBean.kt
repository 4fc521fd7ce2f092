/*
 * Holds one course entry: name, image, label, speaker, live-status name, clicks and update time.
 */
package com.project.circles.bean

class CircleMapBean {
    var clickCount = 0
    var courseImg: String? = null
    var courseName: String? = null
    var id = 0
    var labelName: String? = null
    var liveBroadcastStatusName: String? = null
    var nickname: String? = null
    var speakerUserId = 0
    var updateTime: Long = 0
}
