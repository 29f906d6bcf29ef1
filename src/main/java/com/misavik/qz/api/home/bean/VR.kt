/*
 * Serializable item made of nullable string fields plus viewnum_show, a non-null Int that defaults
 * to 0 when it is absent.
 */
package com.misavik.qz.api.home.bean

import java.io.Serializable

class VR : Serializable {

    var id: String? = null
    var name: String? = null
    var thumb: String? = null
    var vr_link: String? = null
    var fengge_name: String? = null
    var huxing_name: String? = null
    var mianji: String? = null
    var viewnum_show: Int = 0
}
