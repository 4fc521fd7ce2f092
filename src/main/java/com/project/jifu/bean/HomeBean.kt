/*
 * Carries one item's fields as mutable properties whose defaults are 0 or null.
 */
package com.project.jifu.bean

class HomeBean {
    var id = 0
    var title: String? = null
    var img: String? = null
    var state = 0
    var type = 0
    var luserid: String? = null
    var link: String? = null
    var columnName: String? = null
    var columnType = 0
    var channelid = 0
    var isSign = 0
    var columnRecommend = 0
    /**
     * isShelf alone starts as an empty string instead of null, though its nullable type still
     * accepts null.
     */
    var isShelf: String? = ""
    var columnIconUrl: String? = null
}
