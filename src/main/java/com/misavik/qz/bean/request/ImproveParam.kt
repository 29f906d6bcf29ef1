/*
 * Gson writes orderId as order_id and decoration_type as lxs; both default to null.
 */
package com.misavik.qz.bean.request

import com.google.gson.annotations.SerializedName

class ImproveParam(
        @SerializedName(value = "order_id")
        var orderId: String?=null,
        @SerializedName(value = "lxs")
        var decoration_type: String?=null
)
