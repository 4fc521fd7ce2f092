/*
 * Holds a fixed set of ids, counts, text, picture strings and a list of QzHtPlDetails, with no
 * behaviour of its own.
 */
package com.project.circles.bean

/**
 * No parameter has a default or is nullable, so callers must supply all fifteen values; equality
 * and copy cover every one.
 */
data class TopDetailsBean(
    var createTime: Long,
    var cryptonym: Int,
    var dtHtDesc: String,
    var dtHtPic: String,
    var followersStatus: Int,
    var headimg: String,
    var id: Int,
    var llCount: Int,
    var nickname: String,
    var plCount: Int,
    var qzHtPlDetailsList: List<QzHtPlDetails>,
    var title: String,
    var userId: Int,
    var userStatus: Int,
    var auditState: Int
)
