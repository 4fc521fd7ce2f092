/*
 * Holds one column record and its child columns; every property starts at zero, null or false, so
 * objects can be built empty and filled field by field.
 */
package com.project.courses.bean

class ColmunTextBean {
     var id = 0
     var columnLevel = 0
     var columnParentId = 0
     var columnRootId = 0
     var columnName: String? = null
     var columnIconUrl: String? = null
     var columnType = 0
     var columnRecommend = 0
     var columnIndex = 0
     var mdValue: String? = null
     var visibleState = 0
     var createTime: Long = 0
     var createUser = 0
     var updateTime: Long = 0
     var updateUser = 0
     var state = 0
     /**
      * Typed only one level deep: a child's own childList holds elements of unknown type.
      */
     var childList: List<ChildListBean>? = null

    /**
     * Mirrors the parent's fields plus isClick, which starts false, and compares by value over all
     * of them.
     */
    data class ChildListBean(
            var id: Int = 0,
            var columnLevel: Int = 0,
            var columnParentId: Int = 0,
            var columnRootId: Int = 0,
            var columnName: String? = null,
            var columnIconUrl: String? = null,
            var columnType: Int = 0,
            var columnRecommend: Int = 0,
            var columnIndex: Int = 0,
            var mdValue: String? = null,
            var visibleState: Int = 0,
            var createTime: Long = 0,
            var createUser: Int = 0,
            var updateTime: Long = 0,
            var updateUser: Int = 0,
            var state: Int = 0,
            var childList: List<*>? = null,
            var isClick:Boolean = false
    )
}
