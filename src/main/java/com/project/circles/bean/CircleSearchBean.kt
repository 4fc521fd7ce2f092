/*
 * Holds one circle search result as mutable properties with defaults, so an instance can be
 * created empty and filled in field by field; it carries no logic.
 */
package com.project.circles.bean

class CircleSearchBean {


    /**
     * Only clickType can change after construction; name and type stay fixed.
     */
    data class CircleSearchBeanItem(
        val name: String,
        val type: String,
        var clickType: Int
    )

    var courseGather: String = ""
    var dtHtDesc: String = ""
    var dtHtPic: String = ""
    var headimg: String = ""
    var title: String = ""
    var beginTime: String = ""
    var endTime: String = ""
    var qzHdDescPic: String = ""


    var actionType: Int = 0
    var clickCount: Int = 0
    var commentCnt: Int = 0
    /**
     * Unlike the strings above, these default to null, so readers must null-check them.
     */
    var courseImg: String? = null
    var courseName: String? = null
    var createTime: Long = 0
    var updateTime: Long = 0

    var id: Int = 0

    var labelName: String? = null

    var liveBroadcastStatusName: String? = null

    var thumbCount: Int = 0

    var llCount: Int = 0

    var nickname: String? = null

    var speakerUserId: Int = 0

    var userId: Int = 0

    var userStatus: Int = 0
    var viewCnt: Int = 0
    var cryptonym: Int = 0
    var followersStatus: Int = 0
    var plCount: Int = 0
}
