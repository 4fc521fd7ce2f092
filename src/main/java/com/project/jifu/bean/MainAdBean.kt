/*
 * Holds an ad record whose var properties have private setters, so other classes can only read
 * them; nothing inside the class assigns them either.
 */
package com.project.jifu.bean

class MainAdBean {
    var id = 0
        /**
         * Each private set below keeps assignment inside this class, so from other Kotlin code
         * every var here behaves as read-only with its shown default.
         */
        private set
    var img: String? = null
        private set
    var type = 0
        private set
    var typeId = 0
        private set
    var typeName: String? = null
        private set
    var luserId: String? = null
        private set
    var showStartTime: Long = 0
        private set
    var showEndTime: Long = 0
        private set
    var textContent: String? = null
        private set
    var textTitle: String? = null
        private set
    var isDelay = 0
        private set
    var delaySecond = 0
        private set
    var isTrigger = 0
        private set
    var triggerNum = 0
        private set
    var triggerInterval = 0
        private set
    var style = 0
        private set
    var skipButtonText: String? = null
        private set

    /**
     * 课程：courseStatus，
     * 活动讲座：activityLectureStatus，
     * 三微一端：htStatus，
     * 新闻：newsStatus，
     * 直播：liveBroadcastStatus
     */
    val channelid: String = ""
    /**
     * Unlike the properties above, these are vals with no setter at all, each fixed at an empty
     * string by its initialiser.
     */
    val courseStatus: String = ""
    val activityLectureStatus: String = ""
    val liveBroadcastStatus: String = ""
    val htStatus: String = ""
    val newsStatus: String = ""
}
