/*
 * Serializable reply record with the same fields as CircleCommentBean plus type and to_nickname;
 * Gson maps comments_count_total onto commentsCountTotal and the rest by field name.
 */
package com.misavik.qz.api.comment.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ReplyListBean : Serializable {
    @SerializedName("comments_count_total")
    var commentsCountTotal: Int = 0
    var type: Int = 0
    var content: String? = null
    var from_avatar: String? = null
    var from_nickname: String? = null
    var from_uuid: String? = null
    var id: String? = null
    var is_author: Int = 0
    var is_liked: Int = 0
    var likes_num: Int = 0
    var publish_time: Long = 0
    var to_nickname: String? = null
}
