/*
 * Serializable counts and status codes, all starting at zero.
 */
package com.misavik.qz.bean

import java.io.Serializable

class MeasureRoomNumberBean : Serializable {
    var activity_status: Int = 0
    var draw_nums: Int = 0
    var order_status: Int = 0
}
