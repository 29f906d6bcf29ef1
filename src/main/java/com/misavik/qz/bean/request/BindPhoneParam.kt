/*
 * Serializable parameters for binding a phone number, carrying the verification code, third-party
 * account details and push id.
 */
package com.misavik.qz.bean.request

import java.io.Serializable

class BindPhoneParam : Serializable {
    var uid: String? = null
    var phone: String? = null
    var verify_code: String? = null
    /**
     * Defaults to 0 rather than null, both as a property and as a constructor default.
     */
    var third_type: Int? = 0
    var third_nick_name: String? = null
    var open_id: String? = null
    var avatar: String? = null
    var device_push: String? = null

    /**
     * Leaves every field at its initializer, so values can be assigned one at a time afterwards.
     */
    constructor() {}
    constructor(uid: String? = null, phone: String? = null, verify_code: String? = null, third_type: Int? = 0, third_nick_name: String? = null,
                open_id: String? = null, avatar: String? = null, device_push: String? = null) {
        this.uid = uid
        this.phone = phone
        this.verify_code = verify_code
        this.third_type = third_type
        this.third_nick_name = third_nick_name
        this.open_id = open_id
        this.avatar = avatar
        this.device_push = device_push
    }
}
