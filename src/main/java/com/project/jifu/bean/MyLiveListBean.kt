/*
 * Pairs a createTime with a MyLive list that defaults to empty.
 */
package com.project.jifu.bean

data class MyLiveListBean(
    var createTime: String = "",
    var data: List<MyLive> = listOf(),
)
