/*
 * Holds one personal dynamic entry as plain mutable properties with no behavior; every property
 * except dtHtPic starts at null or zero.
 */
package com.project.mine.bean

/*
* 我的 -- 个人动态Bean
* */
class MinePersonalDyBean {
    /**
     * Being lateinit, reading this before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dtHtPic: String
    var headimg: String? = null
    var courseGather: String? = null
    var courseImg: String? = null
    var actionType: Int = 0
    var cryptonym: Int = 0
    var createTime: Long = 0
    var courseName: String? = null
    var dtHtDesc: String? = null
    var followersStatus: Int = 0
    var id: Int = 0
    var nickname: String? = null
    var userId: Int = 0
    var title: Any? = null
    var thumbCount: Int = 0
    var plCount: Int = 0
    var llCount: Int? = null
    var qzDtHtPlViewList: List<*>? = null
}
