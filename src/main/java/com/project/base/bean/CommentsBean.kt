/*
 * Comment record whose fields are all required by the constructor and stay mutable afterwards.
 */
package com.project.base.bean

class CommentsBean(
    var createTime: Long,
    var cryptonym: Int,
    var headimg: String,
    var id: Int,
    var nickname: String,
    var qzHdDesc: String,
    var qzHdPic: String,
    var userId: Int,
    var userStatus: Int,
    var followersStatus: Int
)
