/*
 * third_type defaults to 0, while uid, third_nick_name and open_id default to null; Serializable.
 */
package com.misavik.qz.bean.request

import java.io.Serializable

class ThirdBindParam(
        var uid: String? = null,
        var third_type: Int? = 0,
        var third_nick_name: String? = null,
        var open_id: String? = null,
) : Serializable {
}
