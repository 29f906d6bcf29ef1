/*
 * Serializable response pairing one BrandDetail with a PageResult of Comment items; either may be
 * null.
 */
package com.misavik.qz.api.home.bean

import com.misavik.qz.api.comment.bean.Comment
import com.misavik.qz.base.PageResult

import java.io.Serializable

class BrandDetailRes : Serializable {

    var brandDetail: BrandDetail? = null
    var data: PageResult<Comment>? = null
}
