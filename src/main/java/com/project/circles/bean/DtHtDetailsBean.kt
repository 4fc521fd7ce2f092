/*
 * Holds the details of one dynamic post as a serializable data class. Every field is mutable and
 * has a default, so the object can be built empty and then filled in field by field.
 */
package com.project.circles.bean

import java.io.Serializable

/**
 * All parameters have defaults, so Kotlin also generates a no-argument constructor.
 * followersStatus starts at -1, so an unset object reads as not logged in rather than not
 * followed.
 */
data class DtHtDetailsBean(
    var appCreateTime :Long = 0,
    var backCreateTime : String = "",
    var commentCnt : Int =0,
    var dtHtDesc : String = "",
    var headimg : String = "",
    var dtHtPic : String = "",
    var id :Int = 0,
    var nickname : String = "",
    var dtHtTitle : String = "",
    var praiseCnt : Int = 0,
    var state : Int = 0,
    var dtHtId :Int = 0,
    var userId : Int = 0,
    var userStatus : Int = 0,
    var followersStatus : Int = -1, //-1:未登录，0:未关注，1:关注
    var isPraise : Int = 0, //0: 未点赞 1：已点赞
    var type :Int = 0
) : Serializable

//                "appCreateTime":创建时间戳
//                "backCreateTime":格式化创建时间
//                "commentCnt":评论数
//                "dtHtDesc":内容描述
//                "headimg":网名头像
//                "id":动态ID
//                "nickname":网名
//                "praiseCnt":点赞数
//                "state": 状态，0:正常，1:已冻结,2:已锁帖

//                    "dtHtId":   话题ID
//                    "dtHtTitle":  话题标题
