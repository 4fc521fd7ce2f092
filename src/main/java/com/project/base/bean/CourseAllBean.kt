/*
 * Flat, mutable record that combines course, lecturer, commenter and paging fields. Numbers
 * default to zero, strings to null and isExpend to false, so any data that is never set reads as
 * those defaults.
 */
package com.project.base.bean

class CourseAllBean {
    var id = 0

    /**
     * 标签名称
     */
    var labelName: String? = null
    var page = 0

    var courseId = 0

    /**
     * 用户id
     */
    var userId = 0

    var status = 0

    /**
     * 讲师id
     */
    var lecturerId = 0

    /**
     * 讲师名字
     */
    var lecturerName: String? = null

    /**
     * 课程类型
     */
    var courseType = 0

    var clickCount = 0

    /**
     * 课程名称
     */
    var courseName: String? = null

    /**
     * 课程简介
     */
    var content: String? = null

    var sort = 0

    /**
     * 课程图标
     */
    var courseImg: String? = null

    /**
     * 创建时间
     */
    var createTime: Long = 0

    /**
     * 更新时间
     */
    var updateTime: Long = 0

    /**
     * 状态
     */
    var state = 0

    var discuss: String? = null
    var cryptonym = 0
    var headimg: String? = null
    var nickname: String? = null
    var num = 0
    var userStatus = 0
    var followersStatus = 0
    /**
     * clickCnt and clickCount are separate fields, and each one is set on its own.
     */
    var clickCnt = 0
    var isExpend = false
}
