/*
 * Holds one event's details as mutable properties; any property left unset reads as 0 or null.
 */
package com.project.jifu.bean

class EventDetailsBean {
    var id = 0
    var title: String? = null
    var content: String? = null
    var address: String? = null
    var img: String? = null
    var starttime: Long = 0
    var endtime: Long = 0
    var isJoin = 0
    var isOpen = 0
}
