/*
 * Holds one post's user fields, text, picture, counts and a nested list of QzHtPlDetailsListBean
 * items.
 */
package com.project.circles.bean

/**
 * No field has a default, so all eighteen must be passed on construction.
 */
data class TopicPostBean(
    var actionType: Int,
    var createTime: Long,
    var cryptonym: Int,
    var dtHtPlDesc: String,
    var dtHtPlPic: String,
    var followersStatus: Int,
    var headimg: String,
    var id: Int,
    var nickname: String,
    var plCount: Int,
    var qzHtPlDetailsList: List<QzHtPlDetailsListBean>,
    var reportKey: String,
    var thumbCount: Int,
    var title: String,
    var userId: Int,
    var userStatus: Int,
    var dtHtId: Int,
    var refreshType: Int
)
