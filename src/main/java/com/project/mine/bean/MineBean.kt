/*
 * A single mutable holder in which every property has a default, so any subset of fields can be
 * filled while the rest stay unset. Most defaults are 0, null or false, but allGroup starts as
 * true. Two nested data classes carry a credit figure and homework entries, and the homework
 * entries are reached through myHomeworkList.
 */
package com.project.mine.bean

class MineBean {
    /**
     * 收藏表id
     */
    var id: Int = 0

    var name: String? = null

    /**
     * 课程名字
     */
    var courseName: String? = null

    /**
     * 标题
     */
    var title: String? = null

    /**
     * 课程id
     */
    var pid: Int = 0

    /**
     * 课程图片
     */
    var courseImg: String? = null

    /**
     * 用户id
     */
    var userId: Int = 0

    var actionType: Int = 0
    var clickCount: Int = 0
    var content: String? = null
    var cryptonym: Int = 0
    var updateTime: Long = 0
    var courseId: Int = 0
    var coursewareId: Int = 0
    var createTime: Long = 0
    var itemName: String? = null
    var itemPrice: Int = 0
    var itemStock: Int = 0
    var shopItemPicture: String? = null
    var status: Int = 0

    /**
     * Unlike the other counts, this is a nullable Int, so null can mean "not set" where 0 would be
     * a real count.
     */
    var thumbCount: Int? = null

    var followCnt: Int = 0
    var followMeCnt: Int = 0
    /**
     * Typed Any?, so a reader must check or cast the type before use.
     */
    var followersStatus: Any? = null
    /**
     * This is a separate property from userId, and setting one leaves the other unchanged.
     */
    var userid: Int = 0
    var nickname: String? = null
    var headimg: String? = null
    var type: Int = 0
    var count: Int = 0
    //当前登陆用户是否关注相关用户 0 未关注 1 已关注
    var isMeFollow: Int = 0
    var labelName: String? = null

    /**
     * The list is star-projected, so its elements read back as Any?.
     */
    var cOrganizationList: List<*>? = null

    /**
     * This is kept apart from labelName, which differs only in case.
     */
    var labelname: String? = null
    //右边按钮是否选中
    var isExpend: Boolean = false

    var cyid: Int = 0
    var praiseCnt:Int = 0
    //优惠券
    var credit: String? = null
    //点评
    var llCount:Int = 0
    //评论
    var plCount:Int = 0

    var beginTime: String? = null
    var endTime: String? = null
    var number: String? = null

    //credit -> 获取优惠券额度

    var addLearnPoint:Int = 0       //最近一次增加的学分数
    var receiveLearnPoint:Int = 0        //累计获得的学分数

    // 注册后免登录天数   学习天数
    var nologinDate:Int = 0
    var loginDate:Int = 0

    // 提示小红点
    var examine:String? = null

    /**
     * 电摇红心图片
     */
    var dtHtPlPic: String? = null

    /**
     * Typed Any?, unlike speakerUserId which is an Int.
     */
    var speakerId: Any? = null

    /**
     *  “活动是否结束”，0：活动进行中 1：活动已结束
     */
    var activityisover: Int = 0

    /**
     *  活动id
     */
    var joinid: Int = 0
    var lecturerid: Int = 0
    /**
     * 对应答案
     */
    var dtHtId: Int = 0

    /**
     * 内容
     */
    var dtHtPlDesc: Any? = null

    /**
     * Stays null until assigned.
     */
    var myHomeworkList: List<MyHomeworkListBean>? = null

    /**
     *  0.关闭  1.开启
     */
    var visibleState:Int = 0
    /**
     * 演讲人进入状态 1. 未进入 2. 已进入
     */
    var liveBroadcastStatusName:Any? = null


    /**
     *  红心大图
     */
    var qzHdDescPic: String? = null

    var companyId: Int = 0
    var speakerUserId: Int = 0

    /**
     * Holds credit as an Int, whereas the outer class's credit field is a String?.
     */
    data class MineCredit(
        var credit: Int = 0
    )

    /**
     * 作业
     */
    data class MyHomeworkListBean(
        var courseid: Int = 0,
        var coursewareType: String? = null,
        var homeworkType: String? = null,
        var homeworkTypeAlias: String? = null,
        var id: Int = 0,
        var name: String? = null,
        var index: Int = 0,
        var isChild: Boolean
    )

    /**
     * 标签用到的
     */
    var state: Int = 0
    /**
     * Defaults to true, while isExpend, the other Boolean property, defaults to false.
     */
    var allGroup: Boolean = true
}
