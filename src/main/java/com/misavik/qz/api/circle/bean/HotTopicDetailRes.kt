/*
 * Pairs a hot topic's detail with a page of comments; both start null.
 */
package com.misavik.qz.api.circle.bean

import com.misavik.qz.api.comment.bean.Comment
import com.misavik.qz.base.PageResult
import java.io.Serializable

class HotTopicDetailRes : Serializable {
     var topic: HotTopicDetail? = null
     var data: PageResult<Comment>? = null
}
