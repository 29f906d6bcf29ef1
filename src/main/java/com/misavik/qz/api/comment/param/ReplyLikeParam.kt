/*
 * Serializable like request; id defaults to null and like_type to 0.
 */
package com.misavik.qz.api.comment.param

import java.io.Serializable

class ReplyLikeParam(var id: String? = null, var like_type: Int? = 0) : Serializable {
}
