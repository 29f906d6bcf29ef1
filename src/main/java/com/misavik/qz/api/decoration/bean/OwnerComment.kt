/*
 * Serializable review record; the block above shows sample values, while the defaults are null,
 * with score 0f and isExpanded false.
 */
package com.misavik.qz.api.decoration.bean

import java.io.Serializable

class OwnerComment : Serializable {
    /**
     * comment_content :
     * comment_user_avatar :
     * comment_user_nickname :
     * comment_time : 2019-06-27 15:20:08
     * company_reply :
     * comment_score :
     * comment_imgs : []
     */
    var comment_content: String? = null
    var comment_user_avatar: String? = null
    var comment_user_nickname: String? = null
    var comment_time: String? = null
    var company_reply: String? = null
    var comment_score = 0f
    var step: String? = null //阶段
    var comment_imgs: List<String>? = null
    /**
     * Absent from the sample keys above; starts false, meaning collapsed per its note.
     */
    var isExpanded = false //是否展开
}
