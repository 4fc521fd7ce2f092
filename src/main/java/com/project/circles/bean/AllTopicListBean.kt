/*
 * Holds one topic's id, title, view count and comment count.
 */
package com.project.circles.bean

data class AllTopicListBean(
    var commentCnt: Int = 0,
    var id: Int = 0,
    var title: String = "",
    var viewCnt: Int = 0
)
