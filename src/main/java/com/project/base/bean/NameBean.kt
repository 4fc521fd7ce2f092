/*
 * Holds text, header and a float progress, set together by the full constructor or left at null
 * and 0.
 */
package com.project.base.bean

class NameBean {
    var text: String? = null// 将字符串变量初始化为空值
    var header: String? = null
    var progress = 0f

    constructor()

    constructor(text: String, header: String, progress: Float) {
        this.text = text
        this.header = header
        this.progress = progress
    }


}
