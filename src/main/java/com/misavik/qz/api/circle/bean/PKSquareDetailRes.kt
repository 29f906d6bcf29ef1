/*
 * Pairs a PK square detail with a page of comments; both start null.
 */
package com.misavik.qz.api.circle.bean

import com.misavik.qz.api.comment.bean.Comment
import com.misavik.qz.base.PageResult
import java.io.Serializable

class PKSquareDetailRes : Serializable {
     var pkSquareDetail: PKSquareDetail? = null
     var data: PageResult<Comment>? = null
}
