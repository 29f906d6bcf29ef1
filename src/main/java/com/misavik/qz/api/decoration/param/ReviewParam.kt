/*
 * Serializable parameter of nullable string fields plus comment_imgs, an optional list of strings;
 * every property defaults to null, so callers set only what they have.
 */
package com.misavik.qz.api.decoration.param

import java.io.Serializable

class ReviewParam(
    var sj: String?= null, var fw: String?=null, var sg: String?=null,
    var step: String?=null, var comid: String?=null, var lp: String? = null,
    var content: String? =null,
    var comment_imgs: List<String>? =null
) :
    Serializable {
}
