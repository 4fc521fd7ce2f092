/*
 * Holds one course comment with its author, timestamps, counts and paging fields.
 */
package com.project.base.bean

/**
 * All properties have defaults, allowing a no-argument call; only updateUser and userId accept
 * null.
 */
data class CourseCommentBean(
    val content: String = "",
    val courseId: Int = 0,
    val createTime: Long = 0,
    val createUser: Int = 0,
    val cryptonym: Int = 0,
    val followersStatus: Int = 0,
    val headimg: String = "",
    val id: Int = 0,
    val nickname: String = "",
    val num: Int = 0,
    val page: Int = 0,
    val start: Int = 0,
    val state: Int = 0,
    val totalReview: Int = 0,
    val updateTime: Long = 0,
    val updateUser: String? = "",
    val userId: String? = "",
    val userStatus: Int = 0
)
