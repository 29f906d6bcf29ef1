package com.misavik.qz.bean

/**
 * 风格测试结果的精选图片 item; width/height are the picture's pixel size.
 */
class StylePictureBean {
    var id: String? = null
    var title: String? = null
    var count: Int = 0
    var thumb: String? = null
    var width: Int = 0
    var height: Int = 0
}
