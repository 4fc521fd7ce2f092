/*
 * Collect state for a course, with every field a nullable string.
 */
package com.project.base.bean

class Colbean {
    var courseId: String? = null
    var iscollect: String? = null
    var isFirstCollect: String? = null
    var userId: String? = null
}
