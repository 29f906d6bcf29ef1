/*
 * Serializable response pairing a nullable SortDetail with a PageResult page of Comment items.
 */
package com.misavik.qz.api.home.bean

import com.misavik.qz.api.comment.bean.Comment
import com.misavik.qz.base.PageResult

import java.io.Serializable

class SortDetailRes : Serializable {

    var sortDetail: SortDetail? = null
    var data: PageResult<Comment>? = null
}
