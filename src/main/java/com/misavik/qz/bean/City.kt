package com.misavik.qz.bean

import java.io.Serializable

/**
 * 城市 with its areas. The address pickers show items by toString(), so it returns the region name.
 */
class City : Serializable {
    var code: String? = null
    var region: String? = null
    var area: List<Area>? = null

    override fun toString(): String = region ?: ""
}
