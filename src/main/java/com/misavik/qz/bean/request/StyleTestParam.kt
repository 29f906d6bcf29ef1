/*
 * Starts with an empty mutable list of ImagesBean entries, each holding one nullable style.
 */
package com.misavik.qz.bean.request

import java.io.Serializable

class StyleTestParam : Serializable {
    var images: MutableList<ImagesBean> = mutableListOf()

    class ImagesBean : Serializable {
        var style: String? = null
    }
}
