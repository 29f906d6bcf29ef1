/*
 * Holds one Picture and a list of recommended Picture items, both nullable; not Serializable.
 */
package com.misavik.qz.api.home.bean

class PictureDetailsRes {

    var picture: Picture? = null
    var recommendList: List<Picture>? = null
}
