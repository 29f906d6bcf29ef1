/*
 * Six nullable strings, all defaulting to null, in a Serializable holder; unlike the billing and
 * coupon params, source here is a constructor argument rather than a preset constant.
 */
package com.misavik.qz.api.decoration.param

import java.io.Serializable

class ReceiptParam(var tel: String?=null,
                   var province: String?=null,
                   var cs: String?= null,
                   var qx: String?=null,
                   var fangshi: String? = null,
                   var source: String? = null
                                   ) :
    Serializable
