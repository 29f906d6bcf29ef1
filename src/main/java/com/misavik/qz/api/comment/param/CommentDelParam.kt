package com.misavik.qz.api.comment.param

import java.io.Serializable

/**
 * 删除评论: type 1 a comment, 2 a reply.
 */
class CommentDelParam(var id: String?, var type: Int) : Serializable
