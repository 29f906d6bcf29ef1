/*
 * Plain mutable holder whose fields default to zero or null; unlike the card detail classes it
 * does not implement Serializable.
 */
package com.misavik.qz.api.shop.bean

class GoodBean {

    var id: String? = null
    var type: Int = 0
    var name: String? = null
    var price: String? = null
    var face_img: String? = null
    var per_num: Int = 0
    var stock: Float = 0.toFloat()
    var score: Int = 0
    var coupon_gift: String? = null
    var coupon_type: Int = 0
    var money: String? = null
    var full_money: String? = null
    var change_num: Float = 0.toFloat()
    var change_cent: Int = 0
    var grade: Int = 0
    var indexNum: Int = 0
    /**
     * Stays null, not empty, until assigned.
     */
    var imgs: List<String>? = null
}
