/*
 * Course file record that LitePal can persist through LitePalSupport and that is also
 * Serializable.
 */
package com.project.base.bean

import java.io.Serializable
import org.litepal.crud.LitePalSupport

class FileBean : Serializable, LitePalSupport() {
    var id = 0
    var courseId = 0
    /**
     * Reading a lateinit field before it is assigned throws an exception.
     */
    lateinit var courseName: String // 课程名
    lateinit var courseImg: String // 课程图片
    var lableName: String? = null
    lateinit var speakName: String
    lateinit var password: ByteArray // 课程密码

}
