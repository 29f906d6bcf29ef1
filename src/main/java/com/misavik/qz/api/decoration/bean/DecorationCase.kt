/*
 * Serializable case record; its only constructor sets the four non-null fields, and the others
 * stay null.
 */
package com.misavik.qz.api.decoration.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class DecorationCase : Serializable {
    var img_url: String
    var type: String? = null
    var title: String
    var huxing: String
    var case_attr: String
    var id: String? = null
    var img_list: List<String>? = null

    constructor(title: String, huxing: String, case_attr: String, img_url: String) {
        this.title = title
        this.huxing = huxing
        this.case_attr = case_attr
        this.img_url = img_url
    }

    /**
     * Gson fills this from the img_urls key, separately from img_list, which uses its own name.
     */
    @SerializedName("img_urls")
    var imgUrls: List<String>? = null
}
