/*
 * Holds a third-party uid, type and open_id, plus nickname, avatar, push id and optional profile
 * choices. third_type defaults to 0 and every other field defaults to null.
 */
package com.misavik.qz.bean.request

import java.io.Serializable

class ThirdLoginParam(
        var uid: String? = null,
        var third_type: Int? = 0,
        var open_id: String? = null,
        var sex: String? = null,
        var my_favour: List<String>? = null,
        var decoration_stage: String? = null,
        var decoration_type: String? = null,
        var third_nick_name: String? = null,
        var avatar: String? = null,
        var device_push: String? = null,
) : Serializable {
    /**
     * Omits the profile fields and passes null for sex, my_favour, decoration_stage and
     * decoration_type. A positional call such as (uid, 1, openId, nick, avatar, push) reaches this
     * constructor, because the primary expects a List in fifth place.
     */
    constructor(
            uid: String? = null,
            third_type: Int? = 0,
            open_id: String? = null,
            third_nick_name: String? = null,
            avatar: String? = null,
            device_push: String? = null
    ) : this(uid, third_type, open_id, null, null, null, null, third_nick_name, avatar, device_push)
}
