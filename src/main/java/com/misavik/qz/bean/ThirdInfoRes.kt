/*
 * Serializable third-party flags and names; each getIs_ method is true only when its Int flag
 * equals exactly 1.
 */
package com.misavik.qz.bean

import java.io.Serializable

class ThirdInfoRes : Serializable {

    var is_qq: Int = 0
    var is_wx: Int = 0
    var is_weibo: Int = 0
    var qq_name: String? = null
    var wx_name: String? = null
    var weibo_name: String? = null
    fun getIs_wx(): Boolean = is_wx == 1
    fun getIs_weibo(): Boolean = is_weibo == 1
    fun getIs_qq(): Boolean = is_qq == 1
}
