/*
 * Every parameter has a default, so MyLive() builds an instance of empty strings and zeros.
 */
package com.project.jifu.bean

data class MyLive(
    var createTime: String = "",
    var id: Int = 0,
    var lecturer: String = "",
    var liveBroadcastStatus: Int = 0,
    var logo: String = "",
    var name: String = "",
    var channelid: String = "",
    var starttime: Long = 0
)
