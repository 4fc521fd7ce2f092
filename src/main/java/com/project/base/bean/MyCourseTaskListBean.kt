/*
 * Holds one course-task list entry as a Kotlin data class.
 */
package com.project.base.bean

/**
 * All parameters have defaults, so no-argument construction works; isShelf starts at 1, while the
 * other Int fields start at 0.
 */
data class MyCourseTaskListBean(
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
    var days: String? = null,
    var source: String? = null,
    var liveBroadcastName: String = "",
    var liveBroadcastStatus: Int = 0,// 将liveBroadcastStatus的初始值设为0
    var starttime: Long = 0L// 将starttime的初始值设为0
)
