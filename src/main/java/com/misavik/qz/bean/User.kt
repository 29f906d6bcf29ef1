/*
 * Serializable user subset whose fields are all nullable and start null; two constructors fill
 * either only device_push or all five fields.
 */
package com.misavik.qz.bean

import java.io.Serializable

/**
 * 只存需要的用户字段
 */
class User : Serializable {
    var device_push: String? = null
    var sex: String? = null
    var my_favour: List<String>? = null
    var decoration_stage: String? = null
    var decoration_type: String? = null

    /**
     * User() and User(x) resolve here, since Kotlin prefers the overload leaving fewer defaults
     * unfilled.
     */
    constructor(device_push: String? = null) {
        this.device_push = device_push
    }

    constructor(
        device_push: String? = null,
        sex: String? = null,
        my_favour: List<String>? = null,
        decoration_stage: String? = null,
        decoration_type: String? = null
    ) {
        this.device_push = device_push
        this.sex = sex
        this.my_favour = my_favour
        this.decoration_stage = decoration_stage
        this.decoration_type = decoration_type
    }
}
