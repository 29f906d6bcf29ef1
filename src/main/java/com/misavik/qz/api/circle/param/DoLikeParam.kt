/*
 * Builds like parameters from a pins_id, type and step, and the second constructor also takes an
 * optional media_url.
 */
package com.misavik.qz.api.circle.param

import android.text.TextUtils
import java.io.Serializable

class DoLikeParam : Serializable {
    var type: Int? = 0
    var step: Int? = 0
    var pins_id: String? = null
    var media_url: String? = null

    constructor(pins_id: String, type: Int, step: Int) {
        this.pins_id = pins_id
        this.type = type
        this.step = step
    }

    constructor(pins_id: String, type: Int, step: Int, media_url: String?) {
        this.pins_id = pins_id
        this.type = type
        this.step = step
        // TextUtils.isEmpty treats null and zero length alike, so either input leaves media_url at
        // its null default.
        if (!TextUtils.isEmpty(media_url)) {
            this.media_url = media_url
        }
    }

}
