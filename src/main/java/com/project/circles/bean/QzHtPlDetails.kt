/*
 * A mutable record of ten non-null fields. Because it is a data class, its equality, hashing and
 * copy use every field.
 */
package com.project.circles.bean

data class QzHtPlDetails(
    var createTime: Long,
    var cryptonym: Int,
    var dtHtPlDesc: String,
    var dtHtPlPic: String,
    var headimg: String,

    var id: Int,
    var nickname: String,
    var plCount: Int,
    var thumbCount: Int,
    var userId: Int

)
