/*
 * Holds a page of courseware entries as a paging record plus a list; every field is mutable and
 * starts as null or zero.
 */
package com.project.courses.bean

/**
 * 课件
 */
class CourseFileBean {

    var pageParam: PageParamBean?=null
    var list: List<ListBean>?=null

    data class PageParamBean (
            var items: Int = 0,
            var num: Int = 0,
            var page: Int = 0
    )

    /**
     * Every parameter has a default, so a no-argument constructor also exists, and as a data class
     * it compares by field values.
     */
    data class ListBean (
            var coursewareType: String?=null,
            var coursewareTypeAlias: String?=null,
            var coursewareTypeAll: String?=null,
            var id: Int = 0,
            var learningnum: Int = 0,
            var name: String?=null,
            var praisenum: Int = 0,
            var index:Int = 0,
            var channelId: Int = 0
    )
}
