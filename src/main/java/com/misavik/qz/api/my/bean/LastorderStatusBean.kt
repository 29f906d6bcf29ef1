/*
 * Holds one order_status, typed Int from its 0 initializer.
 */
package com.misavik.qz.api.my.bean

class LastorderStatusBean {
    var order_status = 0
}
