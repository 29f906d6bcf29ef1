package com.misavik.qz.bean

import java.io.Serializable

/**
 * 省份 with its cities, as read from province.json or v1/city list. The address pickers show items
 * by toString(), so it returns the region name.
 */
class Province : Serializable {
    var code: String? = null
    var region: String? = null
    var regionEntitys: List<City>? = null

    override fun toString(): String = region ?: ""
}
