/*
 * Mutable holder for one event's fields; starttime and endtime are Long values that default to
 * zero.
 */
package com.project.base.bean

class EventBean {
    var activityLectureid = 0
    var createTime: Long = 0
    var id = 0
    var img: String? = null
    var status = 0
    var title: String? = null
    var starttime:Long = 0
    var endtime:Long = 0
    var address:String? = null
}
