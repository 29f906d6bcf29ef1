/*
 * Carries one mutable activity_id, which stays null until a caller assigns it.
 */
package com.misavik.qz.bean.request

class LotteryParam {
    var activity_id: String? = null

}
