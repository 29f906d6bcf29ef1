/*
 * Serializable reply request; content_id and content default to null, type to 0.
 */
package com.misavik.qz.api.comment.param

import java.io.Serializable

class CommentReplyParam(
    var content_id: String? = null,//评论id
    var content: String? = null,//内容
    var type: Int? = 0//类型
) : Serializable {
}
