package com.misavik.qz.bean

/**
 * A card of the style test: its picture and the style it stands for.
 */
class StyleImgBean {
    var thumb: String? = null
    var style: String? = null
}
