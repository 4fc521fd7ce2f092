/*
 * Describes a column as a serializable tree node whose childList holds nested items of the same
 * type.
 */
package com.project.base.bean

import java.io.Serializable

class NewCourseBeanItem : Serializable {
    var childList: List<NewCourseBeanItem>? = null
    var columnIconUrl: String? = null
    var columnIconUrlCategory: String? = null
    var columnName: String? = null
    var columnType = 0
    var id = 0
}
