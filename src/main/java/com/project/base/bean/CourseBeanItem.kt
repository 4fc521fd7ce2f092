/*
 * Holds one course column: its name, type, id, icon URLs and child entries; only columnIconUrl may
 * be null.
 */
package com.project.base.bean

data class CourseBeanItem(
    var childList: List<Child>,
    var columnIconUrl: String?,
    var columnIconUrlCategory: String,
    var columnName: String,
    var columnType: Int,
    var id: Int
)
