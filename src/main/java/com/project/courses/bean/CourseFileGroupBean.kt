/*
 * Holds one courseware record as flat mutable fields with no logic; strings start as null and
 * numbers as zero, so an unset number can't be told apart from a real zero.
 */
package com.project.courses.bean

/**
 * 课件
 */
class CourseFileGroupBean {

    var isDownload: Int = 0
    /**
     * Typed Long, unlike the Int fields around it.
     */
    var updateTime: Long = 0
    var id: Int = 0
    var courseType: Int = 0
    var auditStatus: Int = 0
    var clickCount: Int = 0
    var courseImg: String? = null
    var isPraise: Int = 0
    var learningNum: Int = 0
    var praiseNum: Int = 0
    var courseName: String? = null
    var lecturerType: Int = 0
    var nickname: String? = null
    var coursewareFileBm: Int = 0
    var labelName: String? = null
    var visibleState: Int = 0
    var speakerUserId: Int = 0
    var coursewareFilePicture: String? = null
    var speakerId: Int = 0
    var state: Int = 0
    var kcCourseBm: Int = 0
    var userId: Int = 0
    var coursewareFileUrl: String? = null
    var name: String? = null
}
