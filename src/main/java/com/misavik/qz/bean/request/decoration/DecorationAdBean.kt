/*
 * Data holder for one ad slot: an image url and its link, both nullable.
 */
package com.misavik.qz.bean.request.decoration

import com.google.gson.annotations.SerializedName

/**
 * 装修页广告位 image and its link.
 */
class DecorationAdBean {
    @SerializedName("img_url")
    var imgUrl: String? = null

    @SerializedName("go_url")
    var goUrl: String? = null
}
