package com.misavik.qz.bean.request

import java.io.Serializable

/**
 * 提交用户修改资料. Only the non-empty fields are changes; the rest are sent as "".
 */
class ModifyUserInfoParam(
        var nick_name: String?,
        var sex: String?,
        var province_id: String?,
        var province_name: String?,
        var city_id: String?,
        var city_name: String?,
        var area_id: String?,
        var area_name: String?,
        var logo: String?,
        var birthday: String?,
        var individuality_signature: String?,
        var person_homepage_cover_url: String?
) : Serializable {
    /**
     * The form without area: nick_name, sex, province, city, logo, birthday, signature, cover.
     */
    constructor(nick_name: String?, sex: String?, province_id: String?, province_name: String?,
                city_id: String?, city_name: String?, logo: String?, birthday: String?,
                individuality_signature: String?, person_homepage_cover_url: String?) :
            this(nick_name, sex, province_id, province_name, city_id, city_name, "", "", logo,
                    birthday, individuality_signature, person_homepage_cover_url)
}
