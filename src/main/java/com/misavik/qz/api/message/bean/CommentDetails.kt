/*
 * Groups an Int module_type (0 by default) with a nullable current Comment, an optional list of
 * other Comments and a PKSquareDetail.
 */
package com.misavik.qz.api.message.bean

import com.misavik.qz.api.circle.bean.PKSquareDetail
import com.misavik.qz.api.comment.bean.Comment

class CommentDetails {
    var module_type: Int = 0
    var now_comment: Comment? = null
    var other_comment:List< Comment>? = null
    var detail: PKSquareDetail? = null
}
