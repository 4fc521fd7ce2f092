/*
 * Holds one personal micro-video entry as plain mutable properties, and implements Serializable so
 * instances can pass through Java serialization.
 */
package com.project.mine.bean

import java.io.Serializable

/*
* 我的  -- 个人微视频Bean
* */
class MineVideoBean : Serializable {
    var id: Int = 0
    var isMe: Boolean = false
    var luserid: String? = null
    var couresId: Int = 0
    var headimg: String? = null
    var isPraise: Int = 0
    var lGradeRuleImg: String? = null
    var courseCover: String? = null
    var content: String? = null
    var praiseCnt: Int = 0
    var labelName: String? = null
    /**
     * Separate from labelName because the two names differ only in case, so each keeps its own
     * value.
     */
    var labelname: String? = null
    var courseType: Int = 0
    var courseStudyNum: Any? = null
    var clickCount: Int = 0
    var lGradeRuleName: String? = null
    var status: Int = 0
    var courseImg: String? = null
    var updateTime: Long = 0
    var liveBroadcastStatusName: Any? = null
    var courseLabel: String? = null
    var courseName: String? = null
    var lecturerLabel: String? = null
    var nickname: String? = null
    var followCnt: Int = 0
    /**
     * Starts at -1 rather than 0, so an unset value stays distinguishable from zero.
     */
    var followBothStatus: Int = -1
    var followMeCnt: Int = 0
    var learncnt: Int = 0
    var speakerUserId: Int = 0
}
