/*
 * Holds the full details of one course as a mutable, serializable record: prices and panic-buy
 * window, collect and praise flags, speaker profile, live-broadcast state and labels. Every
 * property has a default, so the class has a no-argument constructor and any field left unset
 * keeps that default.
 */
package com.project.base.bean

import java.io.Serializable

class CourseDetailsBean: Serializable {
   /** 课程ID  */
   var id = 0

   /** 课程名称  */
   var courseName: String? = null

   /** 课程封面  */
   var courseImg: String? = null

   /** 讲师  */
   var speakerName: String? = null

   /** 讲师个人简介  */
   var introduction: String = ""

   /** 价格  */
   var price = 0.0

   /** 优惠价格  */
   var preferentialPrice = 0.0

   /** 抢购价格  */
   var panicPrice = 0.0

   /** vip抢购价格  */
   var vipPrice = 0.0
   var vipPanic = 0

   /** 是否参与抢购 0 否; 1是  */
   var isPanicBuying = 0

   /** 课程描述  */
   var courseDesc: String? = null

   /** 开始时间  */
   var starttime: Long = 0

   /** 结束时间  */
   var endtime: Long = 0

   /** 是否收藏、0收藏 1未收藏  */
   var isCollect = 0

   var sourceFrom // 收藏来源
            : String? = null

   /** 收藏时学习等级信息  */
   var mdValue // 收藏时学习等级值
            : String? = null
   var learnLevel: String? = null

   /** 课程第一章视频id  */
   var firstVideoId = 0

   /** 课程第一章中第一节视频名称  */
   var firstVideoName: String? = null

   /**
    * * 是否直播课程  直播课程: 0:直播未开始 1：在直播  2:直播结束  非直播课程 -1
    */
   var liveBroadcastStatus: String? = null

   /** 在直播课程中代表直播ID,在点播课程中表示第一个点播的视频Id  */
   var liveBroadcastId: String? = null

   /**
    * 直播课程名称
    */
   var liveBroadcastName: String? = null
   /** 讲师头像  */
   var headimg: String? = null
   var speakerId = 0
   var speakerStatus = 0
   var followMeCnt = 0
   var userId = 0
   var clickCount = 0
   var praiseCnt = 0
   var isPraise = 0
   var isFree = 0
   /**
    * Null when no labels were set; its elements are LabelCheckboxBean, which is itself
    * Serializable, so serializing this bean also writes the label list.
    */
   var kcCourseLabelCheckboxVoList: List<LabelCheckboxBean>? = null
   var updateTime: String? = null
   var courseScore = 0
   var channelId: String? = null
   var lecturerType = 0
   var speakerlab: String? = null
   /**
    * Panic-buy window stored as Long with 0 as the unset value, like starttime and endtime.
    */
   var panicBuyingStarttime: Long = 0
   var panicBuyingEndtime: Long = 0
   var learnPoint = 0
   var discont = 0.0
   /**
    * Defaults to 1, unlike the other integer flags here and unlike isVipFree in CourseListBean,
    * which defaults to 0.
    */
   var isVipFree = 1

   /** 课程标签  */
   data class LabelCheckboxBean(
      /** 标签id  */
      var id: Int = 0,
      /** 标签名称  */
      var name: String,
      var type: Int = 0
   ): Serializable
   //是否显示课件
   var isShowCourseware = ""
   var isHave = 0
}
