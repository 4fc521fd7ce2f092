/*
 * Holds one study progress row as mutable fields without logic; String fields default to null and
 * Int fields to zero.
 */
package com.project.courses.bean

/**
 * 学习进度
 */
class StudyDataAllBean {

    var remark: String? = null
    var shipin: String? = null
    var chaozongxueyuanbi: Int = 0
    var id: Int = 0
    var clickCnt: Int = 0
    var headimg: String? = null
    var labelName: String? = null
    var type: Int = 0
    var credit: Int = 0
    var zhibo: String? = null
    /**
     * Plain Int with no range check here.
     */
    var learningprogress: Int = 0
    var userid: Int = 0
    var zuoye: String? = null
    var wanchenglv: Int = 0
    var no: Int = 0
    var wenjian: String? = null
    var nickname: String? = null
    var sort: Int = 0
}
