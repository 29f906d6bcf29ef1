package com.misavik.qz.bean

import com.misavik.qz.bean.request.StyleTestParam

/**
 * A style test kept locally (pref "StyleTest") per user id.
 */
class SaveStyleTestBean {
    var id: String? = null
    var bean: StyleTestParam? = null
}
