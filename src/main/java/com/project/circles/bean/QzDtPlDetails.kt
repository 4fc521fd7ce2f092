/*
 * Holds one comment's details: its text, picture and creation time, its author's profile, its
 * anonymous state and the follow status.
 */
package com.project.circles.bean

data class QzDtPlDetails(
    var createTime: Long,
    var cryptonym: Int,//匿名状态
    var dtHtPlDesc: String,
    var dtHtPlPic: String,
    var headimg: String,
    var id: Int,
    var nickname: String,//昵称
    var userId: Int,//用户id
    var userStatus: Int,
    var followersStatus: Int,//粉丝关注状态
)
