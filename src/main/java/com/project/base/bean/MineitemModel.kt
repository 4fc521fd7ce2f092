/*
 * Stores an item name, icon value and type, which init copies into mutable properties.
 */
package com.project.base.bean

class MineitemModel(
    itemName: String,
    icon: Int,
    type:String
)  {
    var itemName: String?=null
    var icon: Int
    var type: String?=null
    init {
        this.itemName=itemName
        this.icon=icon
        this.type=type
    }

}
