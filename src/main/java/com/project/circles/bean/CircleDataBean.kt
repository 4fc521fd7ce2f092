/*
 * Mutable holder for one circle item: author, description, pictures, begin and end times, audit
 * and action states, and counters that default to 0.
 */
package com.project.circles.bean

class CircleDataBean {
    var actionType = 0
    var auditState = 0
    var beginTime: String? = null
    var createTime: Long = 0
    var cryptonym = 0
    var dtHtDesc: String? = null
    var dtHtPic: String? = null
    var endTime: String? = null
    var headimg: String? = null
    var id = 0
    var llCount = 0
    var nickname: String? = null
    var plCount = 0
    var qzHdDescPic: String? = null
    var thumbCount = 0
    var title: String? = null
    var userId = 0
}
