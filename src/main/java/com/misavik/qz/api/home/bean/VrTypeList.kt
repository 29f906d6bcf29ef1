/*
 * Serializable wrapper holding a nullable VRType list under tag and a nullable sort string.
 */
package com.misavik.qz.api.home.bean

import java.io.Serializable

class VrTypeList : Serializable {

    var tag: List<VRType>? = null
    var sort: String? = null
}
