/*
 * Immutable record of a login-status reply; it implements Serializable, and all six values must be
 * passed to the constructor.
 */
package com.project.base.bean

import java.io.Serializable

data class IsUsLoginBean(val createTime:Long,
                         val isUsLogin:Int,
                         val loginModel: String,
                         val msg: String,
                         val mustLogout:Int,
                         val phoneModel: String):Serializable{

}
