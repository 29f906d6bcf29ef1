package com.misavik.qz.api.comment.param

import java.io.Serializable

/**
 * 评论点赞: like_type 1 likes, 2 takes the like back.
 */
class CommentLikeParam(var id: String?, var like_type: Int) : Serializable
