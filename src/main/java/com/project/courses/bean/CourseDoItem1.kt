/*
 * Level-one video entry of the same multi-type list; itemType reads the shared TYPE_LEVEL_1 code
 * from CourseDoItem0.
 */
package com.project.courses.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

class CourseDoItem1 : Serializable, MultiItemEntity {
    var id = 0
    var videoname: String? = null
    var CourseID = 0
    var courseName: String? = null
    var aliVideoId: String = ""
    var videoUrl: String? = null
    var percert = 0
    var groupType: String? = null
    var downType: String? = null
    var itemPos = 0

    /**
     * Read on each access, so it follows any reassignment of that shared code.
     */
    override val itemType: Int
        get() = CourseDoItem0.TYPE_LEVEL_1
}
