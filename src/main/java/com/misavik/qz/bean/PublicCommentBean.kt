package com.misavik.qz.bean

/**
 * Sent by the H5 page through Native_publish_comment: type "1" comments on the article, "2"/"3"
 * act on the comment or reply with this id, written by uid.
 */
class PublicCommentBean {
    var type: String? = null
    var id: String? = null
    var uid: String? = null
    var nickname: String? = null
}
