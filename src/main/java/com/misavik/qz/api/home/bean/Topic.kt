/*
 * Serializable topic with an id, a title and a list of nested Comment entries, each holding only
 * nick_name and head_img.
 */
package com.misavik.qz.api.home.bean

import java.io.Serializable

class Topic : Serializable {

    var id: String? = null
    var title: String? = null
    var comment: List<Comment>? = null

    class Comment : Serializable {

        var nick_name: String? = null
        var head_img: String? = null
    }
}
