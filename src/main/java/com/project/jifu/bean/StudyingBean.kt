/*
 * Holds one record's fields; todayStudytime, totalStudytime and updateTime are Long, the rest Int
 * or nullable String.
 */
package com.project.jifu.bean

class StudyingBean {
    var id = 0
    var joinId = 0
    var days = 0
    var nickname: String? = null
    var labelName: String? = null
    var courseName: String? = null
    var clickCount = 0
    var todayStudytime: Long = 0
    var totalStudytime: Long = 0
    var updateTime: Long = 0
    var courseImg: String? = null
}
