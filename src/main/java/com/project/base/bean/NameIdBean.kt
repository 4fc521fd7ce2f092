/*
 * Holds a loose set of mutable fields (names, ids, counts, flags, text and login data), all
 * defaulting to null, 0 or false.
 */
package com.project.base.bean

class NameIdBean {
    var cnt // 几人在学
            = 0
    var name: String? = null
    var id = 0
    var columnName //栏目名称
            : String? = null
    var title: String? = null // 专栏
    var msg: String? = null
    var content: String? = null
    var url // 专栏首页
            : String? = null
    var isOpen = 0 // 专栏间页面是否打开
    var details: String? = null

    var learningprogress = 0
    var loopUrl: String? = null
    var isSelect // 判断试听是否在学
            = false
    var phoneModel: String? = null
    var loginModel: String? = null
    var coursewareId: String? = null
    var coursewareType: String? = null
    var isDanSelect // 判断试听是否学完
            = false
    var isDeleted = false
    var agreementDesc: String? = null
    var praisecnt = 0
    var isPraise = 0
    /**
     * Unlike the other counts, these are nullable and start as null rather than 0.
     */
    var allNum: Int? = null
    var completedNum: Int? = null
    var status = 0
    var remark: String? = null

    var createTime: Long? = null


    var nickname: String? = null
    var departmentName: String? = null
    var companyName: String? = null //市业务、子公司、区域公司名称
    var isUsLogin = 0
    var mustLogout =0
    var organizationid // 判断是哪个部门的
            = 0

    constructor()

    /**
     * Sets only columnName; every other field keeps its default.
     */
    constructor(columnName: String) {
        this.columnName = columnName
    }

    /**
     * Stores the first argument in name, not columnName, so columnName stays null.
     */
    constructor(columnName: String, id: Int) {
        this.name = columnName
        this.id = id
    }
}
