/*
 * Holds grouped course data as flat mutable fields defaulting to zero or null, covering course,
 * comment, author and review details. Nested data classes model one page of homework submissions.
 */
package com.project.courses.student.bean

/**
 * 分组课程列表数据
 */
class CourseGroupBean {
    var id = 0
    var followersStatus = 0
    var learningNum = 0
    var name: String? = null
    var userId = 0
    var isPraise = 0
    var isDownload = 0
    var discuss: String? = null
    var createTime: Long = 0
    var headimg: String? = null
    var cryptonym = 0
    var nickname: String? = null
    var praiseNum = 0
    var userStatus = 0
    var courseName: String? = null
    var coursewareAliyunVideoId: String? = null
    var coursewareVideoDes: String? = null
    var homeworkRequire: String? = null
    var homeworkType: String? = null
    var speakerId = 0
    var lecturerType = 0
    var coursewareBmAuditStatus = 0
    var coursewareVideoIsBm = 0
    var homeworkIsBm = 0

    /**
     * Pairs one page of submissions with its paging values; each item is rendered by
     * CourseJobtAdapter.
     */
    data class CourseJobListBean(
        var list: List<CourseJobListItem>,
        var pageParam: PageParam,
    )

    data class PageParam(
        var items: Int,
        var num: Int,
        var page: Int,
    )

    /**
     * homeworkScore is the only nullable field and defaults to null, which the adapter shows as
     * awaiting a grade.
     */
    data class CourseJobListItem(
        var headimg: String,
        var homeworkScore: Int? = null,
        var id: Int,
        var nickname: String,
        var updateTime: Long,
        var userId: Int,
        var userStatus: Int,
    )
}
