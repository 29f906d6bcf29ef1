/*
 * Holds two sides, each with an image URL, a product string and an up count, plus shared comments,
 * views and up_production counts.
 */
package com.misavik.qz.api.circle.bean

import java.io.Serializable

class PKSquare : Serializable {
    var id: String? = null
    var first_img_url: String? = null
    var second_img_url: String? = null
    var first_product: String? = null
    var second_product: String? = null
    var first_up: Int =0
    var second_up: Int =0
    var comments: Int =0
    var views: Int =0
    var up_production: Int =0
}
