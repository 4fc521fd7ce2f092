package com.project.base.bean

/** The newest app version from selectNewestVersionsManage. */
data class VersionBean(
    val versionsNo: String? = null,
    val versionsDesc: String? = null
)
