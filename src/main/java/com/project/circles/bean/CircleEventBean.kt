/*
 * Mutable holder for one circle event with its creator, description, site, time range, entry list
 * and paging info; PeopleAllAdapter reads nickname, headimg and userStatus.
 */
package com.project.circles.bean

class CircleEventBean {
    var beginTime: String? = null
    var endTime: String? = null
    var headimg: String? = null
    var id = 0
    val list: List<ListBean>? = null
    var nickname: String? = null
    var pageParam: PageParamBean? = null
    var qzHdDesc: String? = null
    var qzHdDescPic: String? = null
    var qzHdIsBm = 0
    var qzHdSite: String? = null
    var title: String? = null
    var userId = 0
    var userStatus = 0

    data class PageParamBean(
        var items: Int = 0,
        var num: Int = 0,
        var page: Int = 0
    )

    /**
     * One person entry with id, user id, nickname and avatar.
     */
    data class ListBean(
        var headimg: String? = null,
        var id: Int = 0,
        var nickname: String? = null,
        var userId: Int = 0
    )
}
