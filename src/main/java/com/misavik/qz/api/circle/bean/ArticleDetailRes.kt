/*
 * Pairs an article's detail with a page of comments; both stay null until set.
 */
package com.misavik.qz.api.circle.bean

import com.misavik.qz.api.comment.bean.Comment
import com.misavik.qz.base.PageResult
import java.io.Serializable

class ArticleDetailRes : Serializable {
     var articleDetail: ArticleDetail? = null
     var data: PageResult<Comment>? = null
}
