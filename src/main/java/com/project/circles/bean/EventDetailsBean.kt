/*
 * Holds one event's details for display: its start and end times, publisher, description, main
 * picture, address, title, comment count and a list of comments.
 */
package com.project.circles.bean

import com.project.base.bean.CommentsBean

/**
 * Every field is mutable and has no default, so each value must be supplied when the object is
 * built.
 */
data class EventDetailsBean(
    var beginTime: String,//开始
    var endTime: String,//结束
    var headimg: String,//头像
    var id: Int,
    var nickname: String,//发布者
    var plCount: Int,//评论数
    var qzHdDesc: String,//描述
    var qzHdDescPic: String,//主图
    var qzHdIsBm: Int,
    var qzHdPlViewList: List<CommentsBean>,//评论列表-头像
    var qzHdSite: String,//地址
    var title: String,//标题
    var userId: Int,
    var userIsBm: Int,
    var userStatus: Int,
    var status: Int
)
