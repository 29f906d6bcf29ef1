/*
 * Serializable wrapper around a nullable list of PictureType stored under tag.
 */
package com.misavik.qz.api.home.bean

import java.io.Serializable

class PictureTypeList : Serializable {

    var tag: List<PictureType>? = null
}
