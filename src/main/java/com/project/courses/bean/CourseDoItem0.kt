/*
 * Level-zero entry of a multi-type list; itemType always reports TYPE_LEVEL_0, and the companion
 * holds the type codes that CourseDoItem1 also reads.
 */
package com.project.courses.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable
import kotlin.jvm.JvmField

public class CourseDoItem0 : Serializable, MultiItemEntity {
    var id: Long = 0
    var title: String? = null
    var courseId: Int = 0
    var speakName: String? = null
    var lableName: String? = null
    var imgurl: String? = null
    var isExpend //展开的项
            = false
    var downType: String? = null
    var password: ByteArray? = null

    override val itemType: Int
        get() = TYPE_LEVEL_0

    /**
     * Both codes are mutable, so reassigning one changes what the item classes report.
     */
    companion object{
        @JvmField
        var TYPE_LEVEL_0:Int = 0
        @JvmField
        var TYPE_LEVEL_1:Int = 1
    }

}
