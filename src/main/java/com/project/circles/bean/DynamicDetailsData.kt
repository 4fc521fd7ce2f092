package com.project.circles.bean

/**
 * No property has a default, so every field must be supplied. cryptonym is read as anonymous when
 * non-zero; actionType 1 means a banned account and 0 an unbanned one. plCount and thumbCount hold
 * the comment and like counts.
 */
data class DynamicDetailsData(
    var actionType : Int,
    var createTime :Long,
    var cryptonym : Int,
    var dtHtDesc :String,
    var dtHtPic : String,
    var followersStatus : Int,
    var headimg : String,
    var id : Int,
    var nickname : String,
    var plCount : Int,  //评论数
    var qzDtPlDetailsList : MutableList<QzDtPlDetails>,
    var thumbCount : Int, //点赞数
    var userId : Int,
    var userStatus :Int

)
    /**
     * 发帖人
     *actionType : 0 触发0：解封，1：封号
     *createTime : 创建时间戳
     *cryptonym : !0 有匿名，0 无
     *dtHtDesc : 内容描述
     *dtHtPic : 图片地址
     *followersStatus : 0 可关注  1不可关注
     *headimg : 头像地址
     *id : 动态ID
     *nickname : 网名
     *plCount : 评论数
     *qzDtPlDetailsList : 评论列表
     *thumbCount : 点赞数
     *userId : 用户ID
     *userStatus : 用户状态
     *
     *根据当前圈子动态集合内容进行如下调规则，如圈子动态行显示为用户设置的名字(不带头像)，
     *如：动态状态userStatus=0，进行正常显示；userStatus=1，头像与好友关注，都变成灰色；
    promptInfo 提示语句
    《》这里替换系统昵称，没有就默认系统
《系统昵称》已被禁言至XXXX年XX月XX日
我们倡议文明用语，共建和谐社区。

【系统昵称】已封号
已触发封号规则，永久停用。
     */
