/*
 * Models the teaching-record data: summary strings, fields for one course, and daysList, where
 * each Days groups Data entries under a day label.
 */
package com.project.jifu.bean

class TeacherHistoryBean {
        var LiveBroadcastDuration: String? = null
        var continuityDays: String? = null
        var durationHour: String? = null
        var daysList: List<Days>? = null
        var courseLabel: String? = null
        var couresId = 0
        var courseImg: String? = null
        var lecturerLabel: String? = null
        var courseName: String? = null
        var updateTime: Long = 0
        var learncnt = 0

        /**
         * Both fields here are non-null types, unlike the nullable fields of Data.
         */
        data class Days(
                var data: List<Data>,
                var day: String
        )

        data class Data(
                var courseName: String? = null,
                var updateTime: String? = null
        )
}
