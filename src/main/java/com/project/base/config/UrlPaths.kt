/*
 * Holds the full address of every server endpoint the app calls, as one flat set of constant
 * strings that request code reads wherever it builds a call. Each entry is the base address taken
 * from UrlHosts.appMainAddress with a fixed endpoint path appended after it. The entries share no
 * other state and call nothing, so the order they are declared in has no effect on their values.
 * The entries fall into groups of related paths, such as news, courses, live broadcasts, the
 * points mall, homework, circle posts and topics, messages, orders and user accounts. The code
 * here only defines the strings, so the request method, parameters and reply format for each
 * endpoint are set by the code that sends the request.
 */
package com.project.base.config

//网络请求地址路径
class UrlPaths {
    /**
     * The values live in the companion object, so callers read them on the class itself, as
     * UrlPaths.getUserInfo, without creating an instance. The JvmField mark on each value makes it
     * a plain static field on UrlPaths for Java callers, with no getter in between. Each value is
     * computed once, when the class is first used, by joining two strings. Each string keeps
     * whatever UrlHosts.appMainAddress held at that moment, even if that value changes later. No
     * slash is added or removed in the join. A path such as "courseByzixun" is appended directly,
     * while "/newsCarousel" brings its own leading slash.
     */
    companion object {
        //课程百知链接地址
        @JvmField
        val courseByzixun = UrlHosts.appMainAddress + "courseByzixun"

        //新闻轮播链接地址
        @JvmField
        val newsCarousel = UrlHosts.appMainAddress + "/newsCarousel"

        //获取资讯
        @JvmField
        val getNewsInfoList = UrlHosts.appMainAddress + "/getNewsInfoList"

        //获取资讯详情
        @JvmField
        val getNewsDetailInfo = UrlHosts.appMainAddress + "/getNewsDetailInfo"

        //获取资讯评论列表
        @JvmField
        val getNewsCommentList = UrlHosts.appMainAddress + "/getNewsCommentList"

        //添加资讯评论
        @JvmField
        val addNewsComment = UrlHosts.appMainAddress + "/addNewsComment"

        //删除资讯评论
        @JvmField
        val deleteNewsComment = UrlHosts.appMainAddress + "/deleteNewsComment"

        //删除活动现场评论
        @JvmField
        val deleteCourseReview = UrlHosts.appMainAddress + "/api/kcCourseReview/deleteCourseReview"

        //获取讲师列表
        @JvmField
        val getLecturerInfoList = UrlHosts.appMainAddress + "getLecturerInfoList"

        //获取对应的学分积分表
        @JvmField
        val getCursorList = UrlHosts.appMainAddress + "getCursorList"

        //获取学分连续性规则
        @JvmField
        val getCreditContinuityRule = UrlHosts.appMainAddress + "getCreditContinuityRule"

        //获取用户关注讲师列表
        @JvmField
        val getMyFollow = UrlHosts.appMainAddress + "getMyFollow"

        //添加我的关注讲师
        @JvmField
        val addMyFollowLecturer = UrlHosts.appMainAddress + "addMyFollowLecturer"

        //取消关注讲师
        @JvmField
        val deleteMyFollowLecturer = UrlHosts.appMainAddress + "deleteMyFollowLecturer"

        //加积分
        @JvmField
        val addUserCredit = UrlHosts.appMainAddress + "addUserCredit"

        //判断当天是否签到
        @JvmField
        val isTodaySign = UrlHosts.appMainAddress + "isTodaySign"

        //获取用户积分获取情况
        @JvmField
        val getUserCreditList = UrlHosts.appMainAddress + "getUserCreditList"

        //我的积分首页接口
        @JvmField
        val getMyCredit = UrlHosts.appMainAddress + "getMyCredit"

        //首页轮播
        @JvmField
        val getHomepageRolation = UrlHosts.appMainAddress + "getHomepageRolation"

        //获取用户信息
        @JvmField
        val getUserInfo = UrlHosts.appMainAddress + "getUserInfo"

        //发送短信
        @JvmField
        val sendSms = UrlHosts.appMainAddress + "sendSms"

        //判断手机号是否存在
        @JvmField
        val isHasPhone = UrlHosts.appMainAddress + "isHasPhone"

        //验证短信
        @JvmField
        val validateSms = UrlHosts.appMainAddress + "validateSms"

        //根据手机号验证码注册登录
        @JvmField
        val loginByPhoneAndCode = UrlHosts.appMainAddress + "loginByPhoneAndCode"

        //手机号+密码登录
        @JvmField
        val loginByPhoneAndPass = UrlHosts.appMainAddress + "loginByPhoneAndPass"

        //修改密码
        @JvmField
        val updatePass = UrlHosts.appMainAddress + "updatePass"

        //文件上传接口
        @JvmField
        val uploadFile = UrlHosts.appMainAddress + "uploadOssFile"

        //根据栏目获取栏目课程
        @JvmField
        val columnRecommend = UrlHosts.appMainAddress + "columnRecommend"

        //根据一党栏目获取二党栏目
        @JvmField
        val columnSub = UrlHosts.appMainAddress + "columnSub"

        //根据栏目获取课程
        @JvmField
        val courseRecommend = UrlHosts.appMainAddress + "courseRecommend"

        //根据二党栏目获取二党栏目下的课程
        @JvmField
        val getColumnCourse = UrlHosts.appMainAddress + "getColumnCourse"

        //修改用户基本信息
        @JvmField
        val updateUserInfo = UrlHosts.appMainAddress + "updateUserInfo"

        //获取热门搜索
        @JvmField
        val getHotSearch = UrlHosts.appMainAddress + "getHotSearch"

        //获取模糊搜索
        @JvmField
        val getVagueSearch = UrlHosts.appMainAddress + "getVagueSearch"

        //用户搜索
        @JvmField
        val getUserSearch = UrlHosts.appMainAddress + "getUserSearch"

        //用户阅读新闻记录
        @JvmField
        val addNewsReadRecord = UrlHosts.appMainAddress + "addNewsReadRecord"

        //获取用户标签
        @JvmField
        val getAllUserLabel = UrlHosts.appMainAddress + "getAllUserLabel"

        //视频课程详情
        @JvmField
        val getCourseDetails = UrlHosts.appMainAddress + "getCourseDetails"

        /*课程视频选集*/
        @JvmField
        val kcCourseVideoList = UrlHosts.appMainAddress + "kcCourseVideoList"

        //商品列表
        @JvmField
        val shopItemList = UrlHosts.appMainAddress + "api/shopItem/shopItemList"

        //获取用户学习学时
        @JvmField
        val getUserLearnPoint = UrlHosts.appMainAddress + "getUserLearnPoint"

        //动态用户token
        @JvmField
        val getUserLoginInfo = UrlHosts.appMainAddress + "getUserLoginInfo"

        //组织机构
        @JvmField
        val getCOrganization = UrlHosts.appMainAddress + "getCOrganization"

        //根级机构
        @JvmField
        val getRootOrganization = UrlHosts.appMainAddress + "getRootOrganization"

        //根据depid获取岗位
        @JvmField
        val getStationByDepid = UrlHosts.appMainAddress + "getStationByDepid"

        //点赞课程
        @JvmField
        val updateKcUserPraiseCourseIspraise = UrlHosts.appMainAddress + "api/kcUserPraiseCourse/updateKcUserPraiseCourseIspraise"

        //积分商城商品添加
        @JvmField
        val addShopItemDetails = UrlHosts.appMainAddress + "api/shopItem/addShopItemDetails"

        //积分商城商品详情
        @JvmField
        val shopItemDetails = UrlHosts.appMainAddress + "api/shopItem/shopItemDetails"

        //积分商城商品删除
        @JvmField
        val deleteShopItemDetails = UrlHosts.appMainAddress + "api/shopItem/deleteShopItemDetails"
        //积分商城商品修改
        @JvmField
        val updateShopItemDetails = UrlHosts.appMainAddress + "api/shopItem/updateShopItemDetails"
        //积分商城商品轮播图获取
        @JvmField
        val shopItemRecommendImgList = UrlHosts.appMainAddress + "api/shopItem/shopItemRecommendImgList"
        //积分商城商品下单
        @JvmField
        val addShopItemOrder = UrlHosts.appMainAddress + "api/shopItemOrder/addShopItemOrder"
        //积分商品订单列表
        @JvmField
        val shopItemOrderListUser = UrlHosts.appMainAddress + "api/shopItemOrder/shopItemOrderListUser"
        //积分删除未支付订单
        @JvmField
        val deleteShopItemOrder = UrlHosts.appMainAddress + "api/shopItemOrder/deleteShopItemOrder"
        //积分商城确认收货
        @JvmField
        val confirmDelivery = UrlHosts.appMainAddress + "api/shopItemOrder/confirmDelivery"
        //修改积分商城收货地址
        @JvmField
        val updateSendGoodsAddress = UrlHosts.appMainAddress + "api/shopItemOrder/updateSendGoodsAddress"
        //积分商城发货
        @JvmField
        val sendGoods = UrlHosts.appMainAddress + "api/shopItemOrder/sendGoods"
        ///阿里视频播放凭证
        @JvmField
        val aliyunVideoPlayAuth = UrlHosts.appMainAddress + "api/vod/aliyunVideoPlayAuth"
        ///阿里视频播放凭证
        @JvmField
        val getVideoPlayAuth = UrlHosts.appMainAddress + "getVideoPlayAuth"

        //阿里视频播放凭证记录
        @JvmField
        val updateKcUserVideoPlayper = UrlHosts.appMainAddress + "updateKcUserVideoPlayper"
        //购买
        @JvmField
        val payParam = UrlHosts.appMainAddress + "payParam"

        //用户必学课程课程
        @JvmField
        val getUserPlatformCompulsuryCourse = UrlHosts.appMainAddress + "getUserPlatformCompulsuryCourse"

        //必选课-选课
        @JvmField
        val addKcUserCourseJoin = UrlHosts.appMainAddress + "/api/kcUserCourseJoin/addKcUserCourseJoin"

        //验证对应用户该课程集合是否必修全部完成
        @JvmField
        val kcUserCourseAllIsfinish = UrlHosts.appMainAddress + "/api/kcUserCourseJoin/kcUserCourseAllIsfinish"

        //获取课程收藏明细
        @JvmField
        val collectCourseList = UrlHosts.appMainAddress + "collectCourseList"

        //获取用户协议
        @JvmField
        val userAgreementMore = UrlHosts.appMainAddress + "api/userAgreement/userAgreementMore"

        //获取关于我们数据
        @JvmField
        val aboutUsDetails = UrlHosts.appMainAddress + "api/aboutUs/aboutUsDetails"


        //添加活动现场互动评论接口 (添加评论、添加评分)
        @JvmField
        val addKcCourseReviewList = UrlHosts.appMainAddress + "api/kcCourseReview/addKcCourseReviewList"

        //获取活动现场互动评论列表
        @JvmField
        val kcCourseReviewList = UrlHosts.appMainAddress + "api/kcCourseReview/kcCourseReviewList"


        //添加用户反馈接口
        @JvmField
        val addFeedback = UrlHosts.appMainAddress + "addFeedback"

        //获取帮助信息
        @JvmField
        val getHelpInfo = UrlHosts.appMainAddress + "getHelpInfo"

        //eg为app添加数据
        @JvmField
        val addDataMd = UrlHosts.appMainAddress + "api/dataMd/addDataMd"

        //根据关键字添加热门搜索
        @JvmField
        val addUserHotSearch = UrlHosts.appMainAddress + "addUserHotSearch"

        //获取省市区联动json
        @JvmField
        val getProviceCityRegionInfo = UrlHosts.appMainAddress + "getProviceCityRegionInfo"

        //获取讲师详细信息
        @JvmField
        val getLecturerInfoById = UrlHosts.appMainAddress + "getLecturerInfoById"

        //升学登录接口
        @JvmField
        val isUsLogin = UrlHosts.appMainAddress + "isUsLogin"

        ///现根据章节id获取所有下载记录，app下载完成后并上传
        @JvmField
        val kcUserCourseDownloadHistoryList = UrlHosts.appMainAddress + "api/kcUserCourseDownloadController/kcUserCourseDownloadHistoryList"

        ///根据章节id更改是否下载状态
        @JvmField
        val updateKcUserVideoIsdownload = UrlHosts.appMainAddress + "updateKcUserVideoIsdownload"

        ///分享url
        @JvmField
        val getShareUrl = UrlHosts.appMainAddress + "getShareUrl"

        //课程排行
        @JvmField
        val courseRankingList = UrlHosts.appMainAddress + "courseRankingList"

        //讲师排行
        @JvmField
        val lecturerRankingList = UrlHosts.appMainAddress + "lecturerRankingList"

        //个人学分排行
        @JvmField
        val creditRankingList = UrlHosts.appMainAddress + "creditRankingList"

        //个人排名
        @JvmField
        val getUserCreditAndSort = UrlHosts.appMainAddress + "getUserCreditAndSort"

        //获取推荐讲座
        @JvmField
        val getRecommendActivityLecture = UrlHosts.appMainAddress + "getRecommendActivityLecture"

        //获取我的活动讲座
        @JvmField
        val getMyActivityLecture = UrlHosts.appMainAddress + "getMyActivityLecture"

        //根据活动id获取活动讲座详情
        @JvmField
        val getActivityLectureById = UrlHosts.appMainAddress + "getActivityLectureById"

        //报名活动讲座
        @JvmField
        val addActivityLectureUser = UrlHosts.appMainAddress + "addActivityLectureUser"

        //最新课程
        @JvmField
        val newestCourse = UrlHosts.appMainAddress + "newestCourse"

        //根据二党栏目获取一党、二党栏目下的课程
        @JvmField
        val ofCourseColumnByCourseV2 = UrlHosts.appMainAddress + "ofCourseColumnByCourseV2"

        //根据一党栏目获取二党栏目
        @JvmField
        val columnSubByColumnType = UrlHosts.appMainAddress + "columnSubByColumnType"

        //根据二党栏目获取二党栏目下的课程
        @JvmField
        val getErColumnCourse = UrlHosts.appMainAddress + "getErColumnCourse"

        //获取活动课程集合
        @JvmField
        val getActivityLecturePage = UrlHosts.appMainAddress + "getActivityLecturePage"

        //删除我的活动/讲座
        @JvmField
        val deleteMyActivityLectureById = UrlHosts.appMainAddress + "deleteMyActivityLectureById"

        //获取直播页面的待开播直播
        @JvmField
        val getLiveBroadcastLater = UrlHosts.appMainAddress + "getLiveBroadcastLater"

        //获取直播分类课程列表
        @JvmField
        val getLiveBroadcastCourseList = UrlHosts.appMainAddress + "getLiveBroadcastCourseList"

        //根据ID获取直播课程详情
        @JvmField
        val getLiveBroadcastCourseById = UrlHosts.appMainAddress + "getLiveBroadcastCourseById"

        //根据直播课程id获取直播课程列表
        @JvmField
        val getCourseLiveBroadcastList = UrlHosts.appMainAddress + "getCourseLiveBroadcastList"

        //添加直播课程报名
        @JvmField
        val addLiveBroadcastCourseSignUp = UrlHosts.appMainAddress + "addLiveBroadcastCourseSignUp"

        //添加用户点赞
        @JvmField
        val addUserPraise = UrlHosts.appMainAddress + "addUserPraise"

        //取消用户点赞
        @JvmField
        val deleteUserPraise = UrlHosts.appMainAddress + "deleteUserPraise"

        //根据type获取标签列表
        @JvmField
        val getLabelByType = UrlHosts.appMainAddress + "getLabelByType"

        //获取我关注用户的课程及公告
        @JvmField
        val getFollowMeInfo = UrlHosts.appMainAddress + "getFollowMeInfo"

        //获取讲师教学记录
        @JvmField
        val getLecturerTeachRecord = UrlHosts.appMainAddress + "getLecturerTeachRecord"

        //获取个人主页信息
        @JvmField
        val getUserMyPageInfo = UrlHosts.appMainAddress + "getUserMyPageInfo"

        //获取用户直播
        @JvmField
        val getUserLiveBroadcast = UrlHosts.appMainAddress + "getUserLiveBroadcast"

        //取消课程收藏
        @JvmField
        val deleteJoinCourse = UrlHosts.appMainAddress + "deleteJoinCourse"

        //我的学习
        //个人学习进度
        @JvmField
        val coursewareGroupLearningprogress = UrlHosts.appMainAddress + "api/coursewareGroup/coursewareGroupLearningprogress"

        //我参与的学习小组专项培训班
        @JvmField
        val coursewareGroupList = UrlHosts.appMainAddress + "/api/coursewareGroup/coursewareGroupList"

        //我的学习 小组 个人学习数据
        @JvmField
        val coursewareOwnLearningData = UrlHosts.appMainAddress + "/api/coursewareGroup/coursewareOwnLearningData"

        //我的学习 小组 个人参与过的培训班学习进度
        @JvmField
        val coursewareGroupLearningprogressClassify = UrlHosts.appMainAddress + "/api/coursewareGroup/coursewareGroupLearningprogressClassify"

        //我的学习 小组继续学习
        @JvmField
        val coursewareContinueLearning = UrlHosts.appMainAddress + "api/coursewareGroup/coursewareContinueLearning"

        //获取直播间列表
        @JvmField
        val getCoursewareLiveBroadcast = UrlHosts.appMainAddress + "getCoursewareLiveBroadcast"

        //点赞 专项培训直播间
        @JvmField
        val praiseCoursewareLiveBroadcast = UrlHosts.appMainAddress + "praiseCoursewareLiveBroadcast"

        //取消点赞 专项培训直播间
        @JvmField
        val cancelPraiseCoursewareLiveBroadcast = UrlHosts.appMainAddress + "cancelPraiseCoursewareLiveBroadcast"

        //添加专项培训直播间留言
        @JvmField
        val addCoursewareLiveBroadcastComment = UrlHosts.appMainAddress + "addCoursewareLiveBroadcastComment"

        //获取专项培训直播间留言
        @JvmField
        val getCoursewareLiveBroadcastComment = UrlHosts.appMainAddress + "getCoursewareLiveBroadcastComment"

        //获取饼状图数据
        @JvmField
        val getUserStudyStatistics = UrlHosts.appMainAddress + "getUserStudyStatistics"

        //年统计月统计
        @JvmField
        val getUserStudyTime = UrlHosts.appMainAddress + "getUserStudyTime"

        //我的作业 学员
        @JvmField
        val myHomeworkStudent = UrlHosts.appMainAddress + "/api/coursewareGroup/myHomeworkStudent"

        //我的作业 作业详情
        @JvmField
        val coursewareHomeworkDetails = UrlHosts.appMainAddress + "/api/coursewareHomework/coursewareHomeworkDetails"

        //我的作业 点赞
        @JvmField
        val insertorupdateCoursewarePraise = UrlHosts.appMainAddress + "api/coursewareGroup/insertorupdateCoursewarePraise"

        //获取班级学员
        @JvmField
        val selectCoursewarePraisebyUserid = UrlHosts.appMainAddress + "/api/coursewareGroup/selectCoursewarePraisebyUserid"

        //我的作业 学员
        @JvmField
        val coursewareHomeworkCommitList = UrlHosts.appMainAddress + "/api/coursewareHomeworkCommit/coursewareHomeworkCommitList"

        //我的作业 课件讨论 列表
        @JvmField
        val coursewareDiscussChapterList = UrlHosts.appMainAddress + "/api/coursewareDiscussChapter/coursewareDiscussChapterList"

        //我的作业 添加课件讨论
        @JvmField
        val addCoursewareDiscussChapter = UrlHosts.appMainAddress + "/api/coursewareDiscussChapter/addCoursewareDiscussChapter"

        //课件视频详情
        @JvmField
        val coursewareGroupVideoDetails = UrlHosts.appMainAddress + "/api/coursewareVideo/coursewareGroupVideoDetails"

        //阿里视频播放凭证
        @JvmField
        val playAuthByAliyunVideoId = UrlHosts.appMainAddress + "/api/vod/playAuthByAliyunVideoId"

        //添加或更新课件学习记录
        @JvmField
        val insertorupdateCoursewareLearningRecord = UrlHosts.appMainAddress + "/api/coursewareGroup/insertorupdateCoursewareLearningRecord"

        //我的作业 - 讲师
        @JvmField
        val myHomeworkSpeaker = UrlHosts.appMainAddress + "/api/coursewareGroup/myHomeworkSpeaker"

        //我的学习 - 小组
        @JvmField
        val getKnowledgeMapTypeCourse = UrlHosts.appMainAddress + "/getKnowledgeMapTypeCourse"

        //我的学习 - 小组
        @JvmField
        val getOwnKnowledgeMap = UrlHosts.appMainAddress + "/getOwnKnowledgeMap"

        //我的作业 是学员否提交作业
        @JvmField
        val coursewareHomeworkCommitIscommit = UrlHosts.appMainAddress + "/api/coursewareHomeworkCommit/coursewareHomeworkCommitIscommit"

        //我的作业 学员提交作业
        @JvmField
        val addorupdateCoursewareHomeworkCommit = UrlHosts.appMainAddress + "/api/coursewareHomeworkCommit/addorupdateCoursewareHomeworkCommit"

        //我的作业 学员提交作业详情
        @JvmField
        val coursewareHomeworkCommitDetails = UrlHosts.appMainAddress + "/api/coursewareHomeworkCommit/coursewareHomeworkCommitDetails"

        //我的作业 作业讨论列表
        @JvmField
        val coursewareDiscussHomeworkList = UrlHosts.appMainAddress + "/api/coursewareHomeworkCommit/coursewareDiscussHomeworkList"

        //我的作业 作业讨论
        @JvmField
        val addCoursewareDiscussHomework = UrlHosts.appMainAddress + "/api/coursewareHomeworkCommit/addCoursewareDiscussHomework"

        //获取讲师版知识图谱（讲师版增加当前讲师从未录入过的外部知识图谱）
        @JvmField
        val getSpeakerKnowledgeMap = UrlHosts.appMainAddress + "/api/coursewareGroup/getSpeakerKnowledgeMap"

        //获取文件地址详情 pptx文件转pdf
        @JvmField
        val coursewareFileDetails = UrlHosts.appMainAddress + "/api/coursewareFile/coursewareFileDetails"


        //修改直播播放完成数量
        @JvmField
        val updateCoursewareLiveBroadcastCompletedNum = UrlHosts.appMainAddress + "/updateCoursewareLiveBroadcastCompletedNum"

        //添加直播播放完成数量记录
        @JvmField
        val addCourseLiveBroadcastRecord = UrlHosts.appMainAddress + "/addCourseLiveBroadcastRecord"

        //修改班级作业评分
        @JvmField
        val updateHomeworkScore = UrlHosts.appMainAddress + "api/coursewareHomeworkCommit/updateHomeworkScore"

        //添加文件浏览记录
        @JvmField
        val addCoursewareFileUse = UrlHosts.appMainAddress + "/api/coursewareFile/addCoursewareFileUse"


        /**
         * 党团 圈子
         */
        //获取最新动态列表
        @JvmField
        val dtNewestList = UrlHosts.appMainAddress + "/api/qzDtHt/dtNewestList"

        //获取关注动态列表
        @JvmField
        val dtFollowList = UrlHosts.appMainAddress + "/api/qzDtHt/dtFollowList"

        //添加动态/话题
        @JvmField
        val addDt = UrlHosts.appMainAddress + "/api/qzDtHt/addDt"

        //添加动态评论
        @JvmField
        val addQzDtHtPl = UrlHosts.appMainAddress + "/api/qzDtHtPl/addQzDtHtPl"

        //查询党团苑活动
        @JvmField
        val selectApiQzHd = UrlHosts.appMainAddress + "/api/qzHd/selectApiQzHd"

        //查询最热类型的活动动态（app）
        @JvmField
        val getQzHdHottestList = UrlHosts.appMainAddress + "/getQzHdHottestList"

        //话题分类
        @JvmField
        val labelList = UrlHosts.appMainAddress + "/api/label/labelList"

        //话题详情
        @JvmField
        val htDetails = UrlHosts.appMainAddress + "/api/qzDtHt/htDetails"

        //查询动态话题评论列表
        @JvmField
        val selectQzHtCommentPl = UrlHosts.appMainAddress + "/api/qzDtHtPl/selectQzHtCommentPl"

        //新增话题评论
        @JvmField
        val addQzHtCommentPl = UrlHosts.appMainAddress + "/api/qzDtHtPl/addQzHtCommentPl"

        //添加话题
        @JvmField
        val addHt = UrlHosts.appMainAddress + "/api/qzDtHt/addHt"

        //点赞
        @JvmField
        val updateQzDtHtDz = UrlHosts.appMainAddress + "/api/qzDtHtDzLl/updateQzDtHtDz"

        //动态话题评论取消点赞
        @JvmField
        val thumbCancelQzDtHtPlDz = UrlHosts.appMainAddress + "/api/qzDtHtPlDz/thumbCancelQzDtHtPlDz"

        //删除动态/话题
        @JvmField
        val deleteHt = UrlHosts.appMainAddress + "/api/qzDtHt/deleteHt"

        //根据id查询话题
        @JvmField
        val selectHtById = UrlHosts.appMainAddress + "/api/qzDtHt/selectHtById"

        //修改话题
        @JvmField
        val updateHt = UrlHosts.appMainAddress + "/api/qzDtHt/updateHt"

        //删除动态话题评论
        @JvmField
        val deleteHtCommentPl = UrlHosts.appMainAddress + "/api/qzDtHtPl/deleteHtCommentPl"

        //查询动态话题评论列表
        @JvmField
        val selectHtCommentPl = UrlHosts.appMainAddress + "/api/qzDtHtPl/selectHtCommentPl"

        //添加党团苑活动
        @JvmField
        val addQzHd = UrlHosts.appMainAddress + "/api/qzHd/addQzHd"

        //查询党团苑活动与活动评论
        @JvmField
        val selectApiQzHdandPl = UrlHosts.appMainAddress + "/api/qzHd/selectApiQzHdandPl"

        //新增活动评论
        @JvmField
        val addQzHdPl = UrlHosts.appMainAddress + "/api/qzHdPl/addQzHdPl"

        //报名
        @JvmField
        val addQzHdBm = UrlHosts.appMainAddress + "/api/qzHdBm/addQzHdBm"

        //根据id删除党团苑活动
        @JvmField
        val deleteQzHdById = UrlHosts.appMainAddress + "/api/qzHd/deleteQzHdById"

        //根据修改党团活动
        @JvmField
        val updateQzHdById = UrlHosts.appMainAddress + "/api/qzHd/updateQzHdById"

        //根据id查询党团苑活动
        @JvmField
        val selectQzHdById = UrlHosts.appMainAddress + "/api/qzHd/selectQzHdById"

//增加动态话题浏览量
        @JvmField
        val addQzDtHtLl = UrlHosts.appMainAddress + "/api/qzDtHtLl/addQzDtHtLl"
        //我的发布
        //查看我的发布动态
        @JvmField
        val myPublishDtList = UrlHosts.appMainAddress + "/api/qzMyPublish/myPublishDtList"

        //查看话题我的发布
        @JvmField
        val qzMyPublishHt = UrlHosts.appMainAddress + "/api/qzMyPublish/qzMyPublishHt"

        //查看我的报名活动
        @JvmField
        val myPublishHdList = UrlHosts.appMainAddress + "/api/qzMyPublish/myPublishHdList"

        //个人主页
        //查询个人动态
        @JvmField
        val personalDtList = UrlHosts.appMainAddress + "/api/qzPersonalHomepage/personalDtList"

        //查询个人话题与话题评论
        @JvmField
        val personalHtandHtCommentPl = UrlHosts.appMainAddress + "/api/qzPersonalHomepage/personalHtandHtCommentPl"

        //查询个人活动
        @JvmField
        val personalHdList = UrlHosts.appMainAddress + "/api/qzPersonalHomepage/personalHdList"

        //查看对于用户信息
        @JvmField
        val getSeeUserInfoByUserid = UrlHosts.appMainAddress + "/getSeeUserInfoByUserid"

        //获取题库列表（老师版，学生版）
        @JvmField
        val getQuestionBankList = UrlHosts.appMainAddress + "getQuestionBankList"

        //添加用户学习记录
        @JvmField
        val addUserStudyRecord = UrlHosts.appMainAddress + "addUserStudyRecord"

        //修改用户看课记录
        @JvmField
        val updateVideoProgressOrDownload = UrlHosts.appMainAddress + "updateVideoProgressOrDownload"

        //添加看课记录
        @JvmField
        val addUserWatchRecord = UrlHosts.appMainAddress + "addUserWatchRecord"

        //获取看课记录
        @JvmField
        val getUserWatchRecord = UrlHosts.appMainAddress + "getUserWatchRecord"

        //回答题目
        @JvmField
        val addUserQuestionBankAnswer = UrlHosts.appMainAddress + "addUserQuestionBankAnswer"

        //获取课程学习记录
        @JvmField
        val coursewareGroupLearningRecord = UrlHosts.appMainAddress + "/api/coursewareGroupLearningRecord/coursewareGroupLearningRecord"

        //批量修改学员作业
        @JvmField
        val recordCoursewareHomeworkCommitByselect = UrlHosts.appMainAddress + "/api/coursewareHomeworkCommitByselect/recordCoursewareHomeworkCommitByselect"

        //文件转pdf
        @JvmField
        val uploadFileConvert = UrlHosts.appMainAddress + "/api/oss/uploadFileConvert/imm/upload"

        //选课
        @JvmField
        val requiredChooseLearnCourseV2 = UrlHosts.appMainAddress + "/api/kcUserCourseJoin/requiredChooseLearnCourseV2"

        //直播根据分类获取集合（maxSize max分类List子集合，minSize第二级分类中集合）
        @JvmField
        val liveCourseColumnByLiveType = UrlHosts.appMainAddress + "/liveCourseColumnByLiveType"

        //验证一键登录手机号
        @JvmField
        val oneClickLogin = UrlHosts.appMainAddress + "/oneClickLogin"

        //退出登录
        @JvmField
        val logout = UrlHosts.appMainAddress + "/logout"
        //活动报名状态查询
        @JvmField
        val selectQzHdBm = UrlHosts.appMainAddress + "/api/qzHdBm/selectQzHdBm"

        //根据课程里面所有知识点最大的优先级获取课程栏目
        @JvmField
        val getKnowledgeMapColumn = UrlHosts.appMainAddress + "/getKnowledgeMapColumn"

        //圈子模糊查询
        @JvmField
        val getCircleVagueSearch = UrlHosts.appMainAddress + "/getCircleVagueSearch"

        //圈子搜索
        @JvmField
        val getCircleSearch = UrlHosts.appMainAddress + "/getCircleSearch"

        //获取话题评论列表（最热/最新）
        @JvmField
        val getQzHtCommentHottestOrLatestList = UrlHosts.appMainAddress + "/getQzHtCommentHottestOrLatestList"

        //获取话题列表（最热/最新）
        @JvmField
        val getQzHtHottestOrLatestList = UrlHosts.appMainAddress + "/getQzHtHottestOrLatestList"

        //删除圈子党团苑活动
        @JvmField
        val deletePersonalHd = UrlHosts.appMainAddress + "/api/qzPersonalHomepage/deletePersonalHd"

        //取消选课
        @JvmField
        val deleteOwnKnowledgeJoinMap = UrlHosts.appMainAddress + "/deleteOwnKnowledgeJoinMap"

        //添加专项直播获积分
        @JvmField
        val addLiveBroadcastCredit = UrlHosts.appMainAddress + "/addLiveBroadcastCredit"

        //取消报名
        @JvmField
        val deleteQzHdBm = UrlHosts.appMainAddress + "/api/qzHdBm/deleteQzHdBm"

        //推送消息
        @JvmField
        val sendUMengMessage = UrlHosts.appMainAddress + "/sendUMengMessage"

        //获取系统消息列表
        @JvmField
        val getUserMessage = UrlHosts.appMainAddress + "/getUserMessage"

        //修改已读状态
        @JvmField
        val updateReadStatus = UrlHosts.appMainAddress + "/updateReadStatus"

        //清空所有消息记录
        @JvmField
        val clearUserMessage = UrlHosts.appMainAddress + "/clearUserMessage"

        //获取未读消息数量
        @JvmField
        val getNotReadNum = UrlHosts.appMainAddress + "/getNotReadNum"

        //未读消息总数
        @JvmField
        val getTotalNotReadCnt = UrlHosts.appMainAddress + "/getTotalNotReadCnt"

        //查询App最新版本
        @JvmField
        val selectNewestVersionsManage = UrlHosts.appMainAddress + "/selectNewestVersionsManage"

        //课程取消收藏
        @JvmField
        val deleteJoinCourseMap = UrlHosts.appMainAddress + "/deleteJoinCourseMap"

        //上传视频接口
        @JvmField
        val video = UrlHosts.appMainAddress + "/api/oss/uploadFile/student/video"

        //首页闪屏
        @JvmField
        val getMessageAppFlashScreen = UrlHosts.appMainAddress + "/getMessageAppFlashScreen"

        //添加首页弹出框触发记录
        @JvmField
        val addUserMessageAppTrigger = UrlHosts.appMainAddress + "/addUserMessageAppTrigger"

        //获取进度条
        @JvmField
        val getMessageAppProgress = UrlHosts.appMainAddress + "/getMessageAppProgress"

        //提交投诉建议
        @JvmField
        val insertAccusation = UrlHosts.appMainAddress + "/insertAccusation"

        //批量取消收藏
        @JvmField
        val batchDelUserCollectCourse = UrlHosts.appMainAddress + "/batchDelUserCollectCourse"

        //个人中心删除作业
        @JvmField
        val deleteMyHomework = UrlHosts.appMainAddress + "/api/coursewareGroup/deleteMyHomework"

        //文字内容鉴黄
        @JvmField
        val getContentAliyunScanResult = UrlHosts.appMainAddress + "/getContentAliyunScanResult"

        //根据id查询系统消息
        @JvmField
        val getSystemMessageById = UrlHosts.appMainAddress + "/getSystemMessageById"

        //查询跑马灯
        @JvmField
        val getHorseRaceLampStatus = UrlHosts.appMainAddress + "/getHorseRaceLampStatus"

        //获取用户CD信息
        @JvmField
        val getUserCDInfo = UrlHosts.appMainAddress + "/getUserCDInfo"
        ///根据用户获取以后的所有股票课程数量和优惠券
        @JvmField
        val getStockCourse = UrlHosts.appMainAddress + "/getStockCourse"

        /**
         * Joins UrlHosts.appMainAddress with "/stockCodeKey", keeping the leading slash exactly as
         * written. Like every other entry, it is an ordinary string fixed when the class is first
         * used. Changing the path here changes the address for every caller that reads it.
         */
        @JvmField
        val stockCodeKey = UrlHosts.appMainAddress + "/stockCodeKey"

        //获取直播间信息
        @JvmField
        val getLiveBroadcastRoomInfo = UrlHosts.appMainAddress + "/getLiveBroadcastRoomInfo"

        //微信登录
        @JvmField
        val weixinLogin = UrlHosts.appMainAddress + "/weixinparam/weixinLogin"

        //绑定手机号
        @JvmField
        val bindPhone = UrlHosts.appMainAddress + "/weixinparam/bindPhone"

        //绑定微信
        @JvmField
        val bingWeixinUnionId = UrlHosts.appMainAddress + "/bingWeixinUnionId"

        //修改用户手机号
        @JvmField
        val updateUserPhone = UrlHosts.appMainAddress + "/updateUserPhone"

        //获取注销说明
        @JvmField
        val getCancelExplanation = UrlHosts.appMainAddress + "/getCancelExplanation"

        //获取当前注销申请
        @JvmField
        val getUserCancel = UrlHosts.appMainAddress + "/getUserCancel"

        //添加注销申请
        @JvmField
        val addUserCancel = UrlHosts.appMainAddress + "/addUserCancel"

        //获取用户是否可以注销
        @JvmField
        val isCanCancel = UrlHosts.appMainAddress + "/isCanCancel"

        //获取用户总登录时长
        @JvmField
        val getUserLoginLength = UrlHosts.appMainAddress + "/getUserLoginLength"

        //验证个人信息是否完整
        @JvmField
        val validateUserInfo = UrlHosts.appMainAddress + "/validateUserInfo"

        //获取第三方登录配置
        @JvmField
        val getThirdLoginSet = UrlHosts.appMainAddress + "/getThirdLoginSet"

        //记录用户申请订阅消息权限
        @JvmField
        val addSubscribe = UrlHosts.appMainAddress + "/addSubscribe"

        //获取历史聊天信息
        @JvmField
        val getPolyvHistoryChatInfo = UrlHosts.appMainAddress + "/getPolyvHistoryChatInfo"

        //直播已结束集合
        @JvmField
        val getLiveBroadcastEndPage = UrlHosts.appMainAddress + "/getLiveBroadcastEndPage"

        //直播未开始/直接中集合
        @JvmField
        val getLiveBroadcastNotEndPage = UrlHosts.appMainAddress + "/getLiveBroadcastNotEndPage"

        //分享回调
        @JvmField
        val addShareRecord = UrlHosts.appMainAddress + "/addShareRecord"

        //查询员工公司学习积分
        @JvmField
        val getCompanyUserTotalLearnPoint = UrlHosts.appMainAddress + "/getCompanyUserTotalLearnPoint"

        //添加支付订单
        @JvmField
        val addOrderPay = UrlHosts.appMainAddress + "/addOrderPay"

        //添加课程订单
        @JvmField
        val addOrderCourse = UrlHosts.appMainAddress + "/addOrderCourse"

        //添加vip订单
        @JvmField
        val addOrderUserVip = UrlHosts.appMainAddress + "/addOrderUserVip"

        //添加课程直播课程订单
        @JvmField
        val addOrderLiveBroadcast = UrlHosts.appMainAddress + "/addOrderLiveBroadcast"

        //直播购买记录
        @JvmField
        val addCourseLiveBroadcastBuy = UrlHosts.appMainAddress + "/addCourseLiveBroadcastBuy"

        //获取普通课程订单列表
        @JvmField
        val getOrderCourseList = UrlHosts.appMainAddress + "/getOrderCourseList"

        //获取直播课程订单列表
        @JvmField
        val getOrderLiveBroadcastList = UrlHosts.appMainAddress + "/getOrderLiveBroadcastList"

        //获取支付列表
        @JvmField
        val getOrderPayList = UrlHosts.appMainAddress + "/getOrderPayList"

        //获取vip列表
        @JvmField
        val getOrderUserVipList = UrlHosts.appMainAddress + "/getOrderUserVipList"

        //获取所有vip信息
        @JvmField
        val getAllVipInfo = UrlHosts.appMainAddress + "/getAllVipInfo"

        //购买学分
        @JvmField
        val learnPointPay = UrlHosts.appMainAddress + "/learnPointPay"

        //获取用户vip
        @JvmField
        val getUserVipInfo = UrlHosts.appMainAddress + "/getUserVipInfo"

        //获取用户vip使用数据
        @JvmField
        val getUserVipUseInfo = UrlHosts.appMainAddress + "/getUserVipUseInfo"

        //获取用户已经定制的直播
        @JvmField
        val getMyLiveBroadcast = UrlHosts.appMainAddress + "/api/kcUserCourseJoin/getMyLiveBroadcast"

        //查询我的课程
        @JvmField
        val getMyCourse = UrlHosts.appMainAddress + "/api/kcUserCourseJoin/getMyCourse"

        //查找话题
        @JvmField
        val getRecommendHt = UrlHosts.appMainAddress + "/getRecommendHt"

        //获取关注动态
        @JvmField
        val getFollowUserDtList = UrlHosts.appMainAddress + "/getFollowUserDtList"

        //获取圈子动态
        @JvmField
        val getQzDtHottestOrLatestList = UrlHosts.appMainAddress + "/getQzDtHottestOrLatestList"

        //查找动态
        @JvmField
        val getDtInfoById = UrlHosts.appMainAddress + "/getDtInfoById"

        //获取话题详情
        @JvmField
        val getHtById = UrlHosts.appMainAddress + "/getHtById"

        //获取话题动态集合
        @JvmField
        val getHtCommentPage = UrlHosts.appMainAddress + "/getHtCommentPage"

        //获取动态评论集合
        @JvmField
        val getDtCommentPage = UrlHosts.appMainAddress + "/getDtCommentPage"

        //获取话题集合
        @JvmField
        val getAllHt = UrlHosts.appMainAddress + "/getAllHt"

        //删除动态评论
        @JvmField
        val deleteDtComment = UrlHosts.appMainAddress + "/deleteDtComment"

        //更新动态
        @JvmField
        val updateDtInfoById = UrlHosts.appMainAddress + "/updateDtInfoById"

        //添加收藏
        @JvmField
        val addUserCollect = UrlHosts.appMainAddress + "/addUserCollect"

        //取消用户收藏
        @JvmField
        val deleteUserCollect = UrlHosts.appMainAddress + "/deleteUserCollect"

        //获取用户收藏列表
        @JvmField
        val getUserCollect = UrlHosts.appMainAddress + "/getUserCollect"

        //批量取消用户收藏
        @JvmField
        val deleteUserCollects = UrlHosts.appMainAddress + "/deleteUserCollects"

        //获取用户话题/动态集合
        @JvmField
        val getUserDtInfo = UrlHosts.appMainAddress + "/getUserDtInfo"

        //获取用户拥有优惠券
        @JvmField
        val getUserCoupon = UrlHosts.appMainAddress + "/getUserCoupon"

        //获取我得优惠券列表
        @JvmField
        val getMyCoupon = UrlHosts.appMainAddress + "/getMyCoupon"

        //获取新手任务
        @JvmField
        val getNewbieTask = UrlHosts.appMainAddress + "/getNewbieTask"

        //获取日常任务
        @JvmField
        val getDailyTasks = UrlHosts.appMainAddress + "/getDailyTasks"

        //获取签到设置 type 签到类型(0积分1连续) day 签到天数
        @JvmField
        val getUserSignSet = UrlHosts.appMainAddress + "/getUserSignSet"

        //修改签到得积分或连续签到
        @JvmField
        val updateUserSignSet = UrlHosts.appMainAddress + "/updateUserSignSet"

        //签到页面数据整合
        @JvmField
        val getUserSignInfo = UrlHosts.appMainAddress + "/getUserSignInfo"

        //首页九宫格查询
        @JvmField
        val getHomepageGongge = UrlHosts.appMainAddress + "/getHomepageGongge"

        //首页模块查询
        @JvmField
        val getHomepageModule = UrlHosts.appMainAddress + "/getHomepageModule"

        //查找秒杀课程集合
        @JvmField
        val getCoursePanicBuyingList = UrlHosts.appMainAddress + "/getCoursePanicBuyingList"

        //删除用户观看历史记录
        @JvmField
        val deleteUserWatchRecord = UrlHosts.appMainAddress + "/deleteUserWatchRecord"

        //查询分享图片
        @JvmField
        val getShareImgByType = UrlHosts.appMainAddress + "/getShareImgByType"

        //获取课程分享图片地址
        @JvmField
        val getShareInfoByType = UrlHosts.appMainAddress + "/getShareInfoByType"

        //获取邀请详情
        @JvmField
        val getInvitationUser = UrlHosts.appMainAddress + "/getInvitationUser"

        //兑换优惠券
        @JvmField
        val exchangeCoupon = UrlHosts.appMainAddress + "/exchangeCoupon"
    }
}
