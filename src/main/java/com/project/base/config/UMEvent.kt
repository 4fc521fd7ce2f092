package com.project.base.config

/**
 * 功能描述：自定义埋点处理
 */
class UMEvent {
    /**
     * Event names passed to the analytics reporter; changing a value splits the event's history
     * under a new name.
     */
    companion object {
        //APP 启动
        const val JF_UP_APP = "jf_up_app" //事件名称
        //APP 登录
        const val JF_LOGIN_IN = "jf_login_in" //事件名称
        //APP 退出
        const val JF_LOGIN_OUT = "jf_login_out" //事件名称
    }
}
