/*
 * Serializable paging request whose currentPage defaults to 0.
 */
package com.misavik.qz.api.comment.param

import java.io.Serializable

class CommentParam(var currentPage: Int? = 0) : Serializable {
}
