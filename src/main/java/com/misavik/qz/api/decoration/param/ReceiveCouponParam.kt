/*
 * Serializable parameter of a phone and two ids, with source preset to a constant string.
 */
package com.misavik.qz.api.decoration.param

import java.io.Serializable

class ReceiveCouponParam(var phone: String?=null, var com_id: String?=null, var card_id: String?=null) : Serializable {

    var source = "19080801"
}
