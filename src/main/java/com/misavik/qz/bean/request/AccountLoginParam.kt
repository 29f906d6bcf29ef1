/*
 * Serializable login request parameters. One constructor carries only the credentials and push id.
 * The other also carries the profile choices that UserGuide holds: sex, favourites, decoration
 * stage and type.
 */
package com.misavik.qz.bean.request

import java.io.Serializable

class AccountLoginParam : Serializable {

    var user_name: String? = null
    var user_pwd: String? = null
    var device_push: String? = null
    var sex: String? = null
    var my_favour: List<String>? = null
    var decoration_stage: String? = null
    var decoration_type: String? = null

    /**
     * Leaves sex, my_favour, decoration_stage and decoration_type null.
     */
    constructor(user_name: String? = null, user_pwd: String? = null, device_push: String? = null) {
        this.user_name = user_name
        this.user_pwd = user_pwd
        this.device_push = device_push
    }

    /**
     * device_push is the last parameter here but the third in the shorter constructor, so
     * positional calls must follow each signature's own order; named arguments avoid the mix-up.
     */
    constructor(user_name: String? = null, user_pwd: String? = null, sex: String? = null, my_favour: List<String>? = null, decoration_stage: String? = null, decoration_type: String? = null, device_push: String? = null) {
        this.user_name = user_name
        this.user_pwd = user_pwd
        this.sex = sex
        this.my_favour = my_favour
        this.decoration_stage = decoration_stage
        this.decoration_type = decoration_type
        this.device_push = device_push
    }
}
