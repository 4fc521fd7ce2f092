/*
 * Holds one record's fields as mutable properties, each defaulting to 0 or null.
 */
package com.project.jifu.bean

class NewsDetailBean {
    var id = 0
    /**
     * createtime and updateTime are Long while the other counters are Int, so both default to 0L.
     */
    var createtime: Long = 0
    var title: String? = null
    var name: String? = null
    var source: String? = null
    var content: String? = null
    var readcnt = 0
    var clickCount = 0
    var remark: String? = null
    var courseName: String? = null
    var type: String? = null
    var index = 0
    var updateTime: Long = 0
    var courseImg: String? = null
}
