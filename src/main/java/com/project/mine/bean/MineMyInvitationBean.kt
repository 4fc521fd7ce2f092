package com.project.mine.bean

//我的邀请
data class MineMyInvitationBean(
    var headimg: String = "",
    var nickname: String = "",
    var status: Int = 0,
    var userId: Int = 0
)
