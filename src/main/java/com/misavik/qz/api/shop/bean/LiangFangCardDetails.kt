/*
 * Serializable holder pairing an integer status with an optional nested details record of four
 * nullable strings.
 */
package com.misavik.qz.api.shop.bean

import java.io.Serializable

class LiangFangCardDetails : Serializable {
    var check_status: Int = 0
    var info: CardDetails? = null

    class CardDetails : Serializable {
        var prize_name: String? = null
        var ticket_cdk: String? = null//优惠码
        var starttime: String? = null//开始时间
        var endtime: String? = null//结束时间
    }
}
