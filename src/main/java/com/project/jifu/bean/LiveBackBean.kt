package com.project.jifu.bean

/** An ended or replayable live session (getLiveBroadcastEndPage). */
class LiveBackBean {
    var id = 0
    /** 1: the live belongs to a course (opens the course); otherwise the live class itself. */
    var type = 0
    var channelid = 0
    /**
     * Non-null and empty by default, unlike the other text fields, which start null.
     */
    var courseId: String = ""
    var logo: String? = null
    var name: String? = null
    var lecturer: String? = null
    /** "3" ended, "4" replay. */
    var liveBroadcastStatus: String? = null
    var starttime: Long = 0
}
