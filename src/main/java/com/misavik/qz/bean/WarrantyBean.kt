/*
 * Plain bean whose nullable fields are filled by Gson; only warrantyStatus is read from a JSON key
 * that differs from its property name.
 */
package com.misavik.qz.bean

import com.google.gson.annotations.SerializedName

class WarrantyBean {
    var on: Int? = null
    var ting: Int? = null
    var xiaoqu: String? = null
    /**
     * Non-null and defaults to false, unlike the other fields.
     */
    var select: Boolean = false
    var mianji: String? = null
    var id: String? = null

    @SerializedName("warranty_status")
    var warrantyStatus: Int? = null
}
