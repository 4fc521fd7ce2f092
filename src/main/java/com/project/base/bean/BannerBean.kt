/*
 * Mutable holder for banner and column data; every field has a default, so a partly filled object
 * keeps null strings and zero ints.
 */
package com.project.base.bean

class BannerBean {
    var img: String? = null

    /**
     * 标题
     */
    var title: String? = null

    /**
     * 链接
     */
    var link: String? = null

    /**
     * 类型
     */
    var type = 0

    var isSign = 0

    var state = 0

    /**
     * 栏目类型
     */
    var columnType = 0

    var columnName: String? = null
    var columnIconUrl: String? = null

    var columnRecommend = 0

    /**
     * 栏目id
     */
    var id = 0

    var luserid: String? = null

}
