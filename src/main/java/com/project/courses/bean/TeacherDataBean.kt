/*
 * Mutable holder for per-teacher course counters and profile fields, with nested data classes that
 * pair a list of ranked study rows with a PageParam.
 */
package com.project.courses.bean

/**
 * Numeric fields start at zero and string fields at null, so a freshly built instance reads as
 * empty until its properties are set.
 */
class TeacherDataBean {
    var avageLearningTime = 0 // 平均学习时长
    var kechengxiaojie = 0 // 上架课程总小节数
    var dianzan = 0 // 点赞数量
    var auditStatus = 0 // 审核状态
    var completedNum = 0 // 完成课程人数
    var tgrenshu = 0 // 通过人数
    var headimg: String? = null
    var createTime: Long = 0
    var neirongpingjia = 0 // 内容评价
    var totalLearningCnt = 0 // 总共学习时长
    var userid: String? = null
    var updateTime: Long = 0
    var renshu = 0 // 人数
    var dsrenshu = 0 // 待审核人数
    var bmrenshu = 0 // 报名人数
    var kcCourseBm = 0 // 课程报名
    var passCnt = 0 // 通过人数
    var refuse = 0 // 审核不通过人数
    var id = 0
    var wanchenglv = 0 // 完成率
    var nickname: String? = null
    var praiseCnt //点赞数量
            = 0
    var userId = 0
    var status //课程状态
            = 0
    var nofinish = 0 // 未完成人数
    var finish = 0 // 完成人数
    var totalCnt = 0



    /**
     * All StudyItem fields are non-null and have no defaults, so each must be passed on
     * construction; as a data class it compares and copies by these values.
     */
    data class StudyItem(
        var headimg: String,
        var nickname: String,
        var perValue: String,
        var truthValue: String,
        var userId: Int,
                    var no: Int,//排名
       var userStatus: Int)//用户状态

    data class StudyBean(var list: List<StudyItem>,
        var pageParam: PageParam)
    data class PageParam(var items: Int,
        var num: Int,
        var page: Int)
}
