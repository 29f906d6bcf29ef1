/*
 * Serializable holder for a user's profile choices: sex, favourites, decoration stage and type,
 * and a location.
 */
package com.misavik.qz.bean

import java.io.Serializable

/**
 * Constructor arguments only seed the three matching properties; locationInfo and sex start null
 * and are set later.
 */
class UserGuide(my_favour: List<String>? = null, decoration_stage: String? = null, decoration_type: String? = null) :
    Serializable {
    var locationInfo: LocationBean? = null
    var sex: String? = null
    var my_favour: List<String>? = my_favour
    var decoration_stage: String? = decoration_stage
    var decoration_type: String? = decoration_type
}
