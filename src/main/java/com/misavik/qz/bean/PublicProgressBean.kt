/*
 * Progress value, cover and completion flag; unlike most beans here, not Serializable.
 */
package com.misavik.qz.bean

class PublicProgressBean {
    var progress:Int = 0
    var cover:String? = null
    var complete:Boolean= false
}
