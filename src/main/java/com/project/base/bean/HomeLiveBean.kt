/*
 * Mutable holder for one live-broadcast entry; every property has a default, so an instance can be
 * created empty and filled field by field.
 */
package com.project.base.bean

class HomeLiveBean  {
    var channelid=0
    var courseLabelName: String? = null
    var liveBroadcastStatus: String? = null
    var nickname: String? = null
    var starttime: Long=0L
    var id=0
    var createTime=0L
    var updateTime=0L
    var name: String? = null
    var logo: String? = null
    var clickCount=0
    /**
     * courseid is non-null with an empty default, unlike the other nullable strings.
     */
    var courseid:String=""
    var lecturer: String? = null
    var courseName: String? = null
    var lecturerName: String? = null

    var courseImg: String? = null
}
