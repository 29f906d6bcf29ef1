/*
 * Serializable comment record whose field names match the JSON keys, except commentsCountTotal,
 * which Gson reads from comments_count_total; replies nest as ReplyListBean items.
 */
package com.misavik.qz.api.comment.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CircleCommentBean : Serializable {
    @SerializedName("comments_count_total")
    var commentsCountTotal: Int = 0
    var content: String? = null
    var from_avatar: String? = null
    var from_nickname: String? = null
    var from_uuid: String? = null
    var id: String? = null
    var is_author: Int = 0
    var is_liked: Int = 0
    var likes_num: Int = 0
    var publish_time: Long = 0
    var reply_num: Int = 0
    /**
     * Non-null with an empty default, so callers can iterate it without a null check when the key
     * is absent.
     */
    var reply_list: List<ReplyListBean> = ArrayList()

}
