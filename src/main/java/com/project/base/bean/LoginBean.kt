/*
 * Mutable holder for a user's profile and login fields; each one defaults to zero or null, so it
 * can be created empty and filled in.
 */
package com.project.base.bean

class LoginBean {
     var sex: Int=0
     /**
      * accessToken and token are separate nullable fields that are set independently of each
      * other.
      */
     var accessToken: String?=null
    var isLogout=0
    var address: String?=null
    var organizationName: String?=null
    var companyName: String?=null
    var id=0
    var isHaveEndSigh=0
 var token: String?=null
    var isHasUser=0
     var phone: String?=null
    var gradeRuleName: String?=null
    var isLogin=0
    /**
     * birthday is a Long, while most other numbers here are Int.
     */
    var birthday: Long=0
    var rootcompanyid=0
    var companyid=0
   var roleLabel=0
    var gradeRuleImg: String?=null
    var nickname: String?=null
    var openid: String?=null
    var type: Int=0
    var userVipId: String?=null
    var credit=0
    var email: String?=null
     var education=0
    var lecturerid: String?=null
    var headimg: String?=null
    var educationName: String?=null
    /**
     * userVipEndtime is a nullable String, not a Long like birthday.
     */
    var userVipEndtime: String?=null
    var stationName: String?=null
    var gradeRuleGrade: String?=null

}
