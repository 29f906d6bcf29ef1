/*
 * Serializable record of a feedback entry with its id, leixing, content and image strings, all
 * nullable.
 */
package com.misavik.qz.api.my.bean

import java.io.Serializable

class Feedback : Serializable {
    var feedback_id: String? = null
    var feedback_leixing: String? = null
    var feedback_content: String? = null
    var feedback_imgs:List<String>? = null
    /**
     * Defaults to 0, and nothing in this class reads or checks it.
     */
    var is_reply: Int = 0
}
