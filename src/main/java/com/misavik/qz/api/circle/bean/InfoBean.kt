/*
 * Serializable profile data whose text fields start null, while the four counts and focus start at
 * 0.
 */
package com.misavik.qz.api.circle.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class InfoBean : Serializable {

    var description: String? = null
    var nickname: String? = null
    var avatar: String? = null
    var myFansNum: Int=0
    var myFocusNum: Int=0
    var myTopicNum: Int=0
    var myDecorateNum: Int=0
    var focus: Int=0

    /**
     * Gson reads this field from the snake_case JSON key, not from the Kotlin name.
     */
    @SerializedName("person_homepage_cover_url")
    var personHomepageCoverUrl: String? = null
}
