/*
 * Holds one lecturer or user entry with follow flags, invitation and view counts. It is
 * Serializable, and every field is mutable with a zero or null default.
 */
package com.project.base.bean

import java.io.Serializable

class TeacherInfoList : Serializable {
    var type: Int = 0
    /**
     * userid is a nullable String, while id, followUserId and lecturerid are Ints.
     */
    var userid: String? = null
    var nickname: String? = null
    var headimg: String? = null
    var title: String? = null
    var content: String? = null
    var isLecturer: Int = 0
    var followUserId: Int = 0
    var isFollowMe: Int = 0
    var id: Int = 0
    var totalInvitation: Int = 0 //邀约数
    var totalView: Int = 0 //浏览人
    var status: Int = 0
    var labelname: String? = null
    var remark: String? = null
    var lecturerid: Int = 0
    var lecturerType: Int = 0
}
