package com.misavik.qz.bean

import java.io.Serializable

/**
 * 启动广告. Passed to ADActivity through a Bundle, hence Serializable.
 */
class Ad : Serializable {
    var img_url: String? = null
    var go_url: String? = null
}
