/*
 * Mutable Serializable holder pairing an integer status with an optional nested info record of
 * nullable strings plus one integer card type.
 */
package com.misavik.qz.api.shop.bean

import java.io.Serializable

class CardDetailRedBean : Serializable {

    var check_status: Int = 0
    /**
     * Stays null until assigned; InfoBean also implements Serializable, so a filled info can be
     * serialized with its parent.
     */
    var info: InfoBean? = null

    class InfoBean : Serializable {

        var card_type: Int = 0
        var card_name: String? = null
        var full_money: String? = null
        var sub_money: String? = null
        var start_time: String? = null
        var end_time: String? = null
        var activity_time: String? = null
        var ticket_cdk: String? = null
        var gift_icon: String? = null
    }
}
