package com.project.base.bean

/** A news label (tab) from getLabelByType. */
data class LabelBean(
    val id: Int = 0,
    val name: String? = null
)
