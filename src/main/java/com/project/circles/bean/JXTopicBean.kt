/*
 * Holds a topic's id and image; it is Serializable, and every field has a default.
 */
package com.project.circles.bean

import java.io.Serializable

data class JXTopicBean(var id: Int = 0, var recommendImg: String = "") : Serializable
