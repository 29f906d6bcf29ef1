/*
 * Serializable holder of one Int, allOrderSourceInStatus, 0 by default.
 */
package com.misavik.qz.api.my.bean

import java.io.Serializable

class WarrantyStatusBean : Serializable {

    var allOrderSourceInStatus: Int = 0
}
