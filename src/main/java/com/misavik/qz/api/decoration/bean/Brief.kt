/*
 * Serializable holder of four nullable String fields; the block above them shows sample values,
 * not defaults.
 */
package com.misavik.qz.api.decoration.bean

import java.io.Serializable

class Brief : Serializable {
    /**
     * designer_idea : 80
     * introduction : 55
     * fee : 55
     * fengge : 30风格58
     */
    var designer_idea: String? = null
    var introduction: String? = null
    var fee: String? = null
    var fengge: String? = null
}
