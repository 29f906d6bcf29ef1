/*
 * Holds three mutable integer fields, each defaulting to zero.
 */
package com.misavik.qz.api.tao.bean

class KillBean {

    var order: Int = 0
    var sales_order: Int = 0
    var price_order: Int = 0
}
