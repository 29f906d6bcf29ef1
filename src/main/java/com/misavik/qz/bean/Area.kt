package com.misavik.qz.bean

import java.io.Serializable

/**
 * 区/县. The address pickers show items by toString(), so it returns the region name.
 */
class Area(var code: String? = null, var region: String? = null) : Serializable {
    override fun toString(): String = region ?: ""
}
