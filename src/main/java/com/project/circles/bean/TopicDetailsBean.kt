/*
 * Holds a topic's text, picture and counts, each defaulting to zero or empty.
 */
package com.project.circles.bean

data class TopicDetailsBean(
    var commentCnt: Int = 0,
    var dtHtDesc: String = "",
    var dtHtPic: String = "",
    var id: Int = 0,
    var title: String = "",
    var viewCnt: Int = 0
)
