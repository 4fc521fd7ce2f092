/*
 * An immutable, Serializable pairing of an rmb amount with a point count.
 */
package com.project.mine.bean

import java.io.Serializable

data class LearnPointItemBean(
        val rmb:Int,
        val point:Int):Serializable
