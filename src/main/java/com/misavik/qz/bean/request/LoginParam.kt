/*
 * Holds phone, verify code and push device id as required values, plus nullable profile choices,
 * all Serializable.
 */
package com.misavik.qz.bean.request

import java.io.Serializable

class LoginParam(
        var phone: String,
        var verify_code: String,
        var sex: String?,
        var my_favour: List<String>?,
        var decoration_stage: String?,
        var decoration_type: String?,
        var device_push: String,
) : Serializable {
    /**
     * Short login form that sets sex, my_favour, decoration_stage and decoration_type to null.
     */
    constructor(phone: String, verify_code: String, device_push: String) :
            this(phone, verify_code, null, null, null, null, device_push)
}
