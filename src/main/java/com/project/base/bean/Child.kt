/*
 * Column entry whose icon category and child list are lateinit, so reading them before assignment
 * throws.
 */
package com.project.base.bean

class Child(
    var columnName: String,
    var columnIconUrl: String?,
    var columnType: Int
) {
    lateinit var columnIconUrlCategory: String
    lateinit var childList: List<Any>
    var id: String = ""
}
