package com.misavik.qz.bean

/**
 * 首页弹窗 (v1/home/popupbox). type 1 is the voucher dialog, anything else the image ad.
 */
class PopBean {
    var type: Int = 0
    var img_url: String? = null
    var go_url: String? = null
}
