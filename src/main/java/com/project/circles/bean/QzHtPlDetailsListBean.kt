/*
 * Holds the same ten fields as QzHtPlDetails, plus reportKey, userStatus and followersStatus. The
 * two classes share no supertype, so converting between them means copying each field.
 */
package com.project.circles.bean

data class QzHtPlDetailsListBean(
    var createTime: Long,
    var cryptonym: Int,
    var dtHtPlDesc: String,
    var dtHtPlPic: String,
    var headimg: String,

    var id: Int,
    var nickname: String,
    var plCount: Int,
    var reportKey: String,
    var thumbCount: Int,
    var userId: Int,
    var userStatus: Int,
    var followersStatus: Int
)
