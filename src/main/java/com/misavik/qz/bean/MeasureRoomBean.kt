/*
 * Serializable prize entry with a key, a name and two thumbnail strings.
 */
package com.misavik.qz.bean

import java.io.Serializable

class MeasureRoomBean : Serializable {
    var key: String ?= null
    var prize_name: String ?= null
    var small_thumb: String ?= null
    var thumb: String ?= null
}
