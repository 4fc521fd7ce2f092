/*
 * Holds one conversion record as a serializable data class, with every field given a default
 * value.
 */
package com.project.mine.bean

import java.io.Serializable

data class MineConversionBeanItem(
    var convertTime: Long = 0,
    var id: Int = 0,
    var img: String = "",
    var name: String = "",
    var channelid: String = "",
    var type: Int = 0
):Serializable
