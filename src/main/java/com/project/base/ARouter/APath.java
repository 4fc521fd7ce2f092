/*
 * Holds the ARouter route paths for the app's pages as string constants, which callers pass to
 * ARouter to open a page by path instead of by class. ARouter treats the first segment of each
 * path as the route group, so these entries fall into the groups jifu, courses, mine, activity and
 * circles, and the router loads a group's route table the first time one of its paths is used. A
 * constant only works if it equals, character for character, the path the target page registers,
 * and nothing in this class checks that. Two pages may share a simple class name, as the two
 * EventDetailsActivity paths do, because only the full path identifies a route.
 */
package com.project.base.ARouter;

/**
 * @description: ARouter跳转路由
 */
public class APath {
    // 主页
    public static final String MAIN_ACTIVITY = "/jifu/activity/MainActivity";
    /**
     * Like every path here, this one starts with a slash and has at least two segments, which
     * ARouter requires. It sits in the jifu group with the main page, so renaming its first
     * segment moves the route to another group, and the page must then register the new path too.
     * The Chinese comments beside the constants name the pages for readers; only the string value
     * reaches the router.
     */
    public static final String RUSH_COURSE_ACTIVITY = "/jifu/activity/RushCourseActivity";
    // 更多直播
    public static final String LIVEING_MORE_ACTIVITY = "/jifu/activity/LiveingMoreActivity";
    // 下载
    public static final String DOWNLOAD_ACTIVITY = "/jifu/activity/DownloadActivity";
    // 课程大栏目
    public static final String COURSE_COLUMN_ACTIVITY = "/courses/activitys/CourseColumnActivity";
    // 课程列表
    public static final String COURSE_LIST_ACTIVITY = "/courses/activitys/CourseListActivity";
    // 二级栏目
    public static final String COURSE_COLUMN_ER_ACTIVITY = "/courses/activitys/CourseColumnErActivity";
    // 二级栏目-子分类
    public static final String COURSE_COLUMN_ER_CHILD_ACTIVITY = "/courses/activitys/CourseColumnErChildActivity";
    // 课程详情
    public static final String COURSE_DETAILS_ACTIVITY = "/courses/activitys/CourseDetailsActivity";
    // 课程排行榜
    public static final String COURSE_RANK_LIST_ACTIVITY = "/courses/activitys/CourseRankListActivity";

    // 账号设置
    public static final String ACCOUNT_SETTING_ACTIVITY = "/mine/activity/account/AccountSettingActivity";
    // 修改密码
    public static final String CHANGE_PASSWORD_ACTIVITY = "/mine/activity/account/ChangePasswordActivity";
    // 修改手机号
    public static final String CHANGE_PHONE_ACTIVITY = "/mine/activity/account/ChangePhoneActivity";
    // 注销账号
    public static final String CANCEL_ACCOUNT_ACTIVITY = "/mine/activity/account/CancelAccountActivity";
    // 验证手机号
    public static final String CHECK_PHONE_ACTIVITY = "/mine/activity/account/CheckPhoneActivity";
    // 个人信息
    public static final String PERSON_MSG_ACTIVITY = "/mine/activity/PersonMsgActivity";
    // 我的收藏
    public static final String MY_COLLECTION_ACTIVITY = "/mine/activity/MyCollectionActivity";
    // 我的积分
    public static final String MINE_CREDIT_ACTIVITY = "/mine/activity/MineCreditActivity";
    // 积分记录
    public static final String MINE_CREDIT_DETAILS_ACTIVITY = "/mine/activity/MineCreditDetailsActivity";
    // 积分排行
    public static final String MINE_CREDIT_RANK_ACTIVITY = "/mine/activity/MineCreditRankActivity";
    // 积分商城
    public static final String CREDIT_SHOP_ACTIVITY = "/mine/activity/shop/CreditShopActivity";
    // 教师关注
    public static final String TEACHER_FOLLOW_ACTIVITY = "/mine/teacher/activity/TeacherFollowActivity";

    // 资讯详情
    public static final String NEWS_DETAILS_ACTIVITY = "/activity/news/NewsDetailsActivity";
    // 搜索
    public static final String SEARCH_ACTIVITY = "/activity/search/SearchActivity";
    // 活动详情页面
    public static final String EVENT_DETAILS_ACTIVITY = "/activity/EventDetailsActivity";
    // 直播详情页面
    public static final String LIVE_DETAILS_ACTIVITY = "/courses/activitys/LiveDetailsActivity";

    /**
     * 调查问卷
     */
    public static final String QUESTION_NAIRE_ACTIVITY = "/courses/activitys/QuestionNaireActivity";

    /**
     * 圈子模块
     */
    // 动态详情
    public static final String DYNAMIC_DETAILS_ACTIVITY = "/circles/dynamic/activity/DynamicDetailsActivity";
    // 发布动态
    public static final String NEW_DYNAMIC_RELEASE_ACTIVITY = "/circles/dynamic/activity/NewDynamicReleaseActivity";
    // 圈子活动详情页面
    public static final String CIRCLE_EVENT_DETAILS_ACTIVITY = "/circles/event/activity/EventDetailsActivity";
    // 全部话题
    public static final String ALL_TOPICS_ACTIVITY = "/circles/topic/activity/AllTopicsActivity";
    // 圈子话题详情
    public static final String CIRCLE_TOPIC_DETAILS_ACTIVITY = "/circles/topic/activity/CircleTopicDetailsActivity";
    // 我的学员
    public static final String STUDENT_PERSON_ACTIVITY = "/mine/student/activity/StudentPersonActivity";
    // 外聘教师
    public static final String EXTERNAL_TEACHER_ACTIVITY = "/mine/student/activity/ExternalTeacherActivity";
    // 团队课程作业
    public static final String COURSE_JOB_ACTIVITY = "/courses/student/activity/job/CourseJobActivity";

    // 帖子详情
    public static final String TOPIC_POST_DETAILS_ACTIVITY = "/circles/topic/activity/TopicPostDetailsActivity";
    // 学员端-团队文件作业-查看文件详情、下载
    public static final String COURSE_JOB_FILE_DETAILS_ACTIVITY = "/courses/student/activity/CoursejobFileDetailsActivity";
    // 学员视频作业-查看视频详情
    public static final String COURSE_JOB_VIDEO_DETAILS_ACTIVITY = "/courses/student/activity/CoursejobVideoDetailsActivity";
    // 课程-查看地图
    public static final String COURSE_MAP_DETAILS_ACTIVITY = "/courses/student/activity/CourseMapDetailsActivity";
    // 教师端-团队地图详情
    public static final String TEACHER_MAP_DETAILS_ACTIVITY = "/courses/teacher/activity/TeacherMapDetailsActivity";
    // 教师端-团队课程作业
    public static final String COURSE_TEACHER_JOB_ACTIVITY = "/courses/teacher/activity/job/CourseTeacherJobActivity";
    // 教师端-团队视频作业-查看视频详情
    public static final String TEACHER_GROUP_VIDEO_ACTIVITY = "/courses/teacher/activity/video/TeacherGroupVideoActivity";
    // 教师端-团队文件作业-批注文件
    public static final String STUDENT_FILE_COMMENT_ACTIVITY = "/courses/student/activity/file/StudentFileCommentActivity";

    // 确定支付订单
    public static final String CONFIRM_ORDER_ACTIVITY = "/jifu/activity/ConfirmOrderActivity";
    // 支付成功
    public static final String PAY_SUCCESS_ACTIVITY = "/mine/activity/PaySuccessActivity";

    //------------- 我的学习点 ---------------//
    public static final String MY_LEARNING_POINT_ACTIVITY = "/mine/activity/MyLearningPointActivity";
    // 我的会员
    public static final String MY_VIP_ACTIVITY = "/mine/activity/MyVipActivity";
    // 我的优惠券
    public static final String MY_COUPONS_ACTIVITY = "/mine/activity/MyCouponsActivity";
    // 我的订单
    public static final String MY_ORDER_ACTIVITY = "/mine/activity/MyOrderActivity";
    // 课程订单详情
    public static final String COURSE_ORDER_DETAIL_ACTIVITY = "/mine/activity/CourseOrderDetailActivity";
    // 其他订单详情
    public static final String OTHER_ORDER_DETAIL_ACTIVITY = "/mine/activity/OtherOrderDetailActivity";

    //------- 跳转H5页面 ----------------//
    // 跳转H5页面 webView
    public static final String WEB_VIEW_ACTIVITY = "/jifu/activity/WebViewActivity";
    // 帮助反馈
    public static final String MINE_HELP_FAN_KUI_ACTIVITY = "/mine/activity/MineHelpFanKuiActivity";
    // 帮助反馈-问题详情
    public static final String HELP_QUESTION_DETAILS_ACTIVITY = "/mine/activity/HelpQuestionDetailsActivity";

    /**
     * The about page, in the mine group. Paths are plain strings, so a typo still compiles and
     * only fails when navigation runs and the router finds no matching route. When adding a page,
     * copy the exact path from the page's route declaration. Values must stay distinct, because
     * two constants holding one path would open the same page.
     */
    public static final String ABOUT_US_ACTIVITY = "/mine/activity/AboutUsActivity";

    // 我的足迹
    public static final String MY_FOOTPRINT_ACTIVITY = "/mine/activity/MyFootprintActivity";

    // 课程评论
    public static final String ADD_COMMENT_ACTIVITY = "/jifu/activity/AddCommentActivity";
    // 我的商城-充值记录
    public static final String COV_RECORD_ACTIVITY = "/mine/activity/CovRecordActivity";
    // 分享图片
    public static final String SHARE_IMAGE_ACTIVITY = "/jifu/activity/ShareImageActivity";
}
