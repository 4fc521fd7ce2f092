/*
 * Data class for one course-list entry; every parameter has a default, so it can be built with no
 * arguments, and equals and copy cover all fifteen fields.
 */
package com.project.base.bean

data class MyCourseListBean(
    var id: Int = 0,
    var pccid: Int = 0,
    var courseId: Int = 0,
    var courseImg: String = "",
    var courseName: String = "",
    var createTime: String = "",
    var isFree: Int = 0,
    var isfinish: Int = 0,
    var player: Int = 0,
    var isShelf: Int = 1,
    var days:String? = null,
    var source: String? =null,
    var liveBroadcastName: String = "",
    var liveBroadcastStatus: Int = 0,
    var starttime:Long = 0L) {


}
