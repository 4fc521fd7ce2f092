/*
 * Holds a text label together with whether it is currently selected.
 */
package com.project.base.bean

class AlwaysAllBean(
    var text: String,
    var isSelect: Boolean
)
