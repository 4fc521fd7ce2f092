/*
 * Describes one media item shown at app start or in a popup: its type, image, jump target, display
 * window, countdown, skip button and style. Nearly every property has a private setter, and
 * statusBuff and channelidBuff are vals initialised empty, so code outside this class can only
 * read them. Times are kept in milliseconds, while the countdown is kept in whole seconds.
 */
package com.project.base.bean

class SplashBean {

    var id: Int = 0
        private set

    /**	媒体类型，1app-帮助轮播图2app-帮助提示图3app-启动开场图4活码  */
    var type: String? = null
        private set

    /**
     * 文件扩展资源路径（因为有些类型需要多种资源，可以用它的扩展字段来弄）
     * 例如pc-首页轮播图、app-帮助提示图/轮播图、渠道推广二维码这些
     */
    var img: String? = null
        private set


    /**
    * type为1，即app-跳转路径*/
    var typeId: String? = null
        private set


    /**
    * type类型名称*/
    var typeName: String? = null
        private set

    /**
    * 资源关系标签: 圈子图片>>cicle圈子,group人脉,activity活动,course课程,faantu反馈,live
     *directseedingchannel直播,product产品,newsdetails新闻,lecturer讲师,
     *userInfo个人信息,company单位课程(item),notice公告,loginbackground
    * 登录界面背景图,user个人信息,personal个人中心背景图,articlestitle文章,authentication
    认证,studyWard学习背景图,professionalmembership专业会员背景,coursecommission,notice公告
     *
     * woid作业
     * cas课程签到
    * */
    var luserId: String? = null
        private set


    /**
     * 弹窗显示开始时间  Long类型（毫秒）
     */
    var showStartTime: Long = 0
        private set

    /**
     * 弹窗显示结束时间  Long类型（毫秒）
     */
    var showEndTime: Long = 0
        private set

    /**
     * 弹窗倒计时  Int类型（整秒）
     */
    var countDown: Int = 0
        private set

    /**
     * 是否含有跳过按钮 （1:有，0:没有,默认是没有）
     */
    var hasSkipButton: Int = 0
        private set

    /**
     * 跳过按键文字
     */
    var skipButtonText: String? = null
        private set

    /**
     * 弹窗样式 弹窗样式    (1：左上角文字格式，2:居中图片格式,3:底部图片格式)
     */
    var style: Int = 0
        private set

    /**
     * statusBuff is a val with an empty default, so nothing in this class ever changes it.
     */
    val statusBuff: String = ""

    /** 直播间id */
    val channelidBuff:String = ""
}
