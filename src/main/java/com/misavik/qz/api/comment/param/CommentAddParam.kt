/*
 * Serializable request carrying id, content, optional image URLs and module_type, plus a from
 * value.
 */
package com.misavik.qz.api.comment.param

import java.io.Serializable

class CommentAddParam(id: String, content: String, img_url: List<String>?, module_type: Int) : Serializable {
    var module_type: Int? = 0//类型
    var id: String? = null
    var content: String? = null//内容
    var img_url: List<String>? = null//图片地址
    var from: Int = 0

    init {
        this.id = id
        this.content = content
        this.img_url = img_url
        this.module_type = module_type
    }

    /**
     * Delegates to the primary constructor, whose init block fills the other fields, then sets
     * from, which otherwise stays 0.
     */
    constructor(id: String, content: String, img_url: List<String>?, module_type: Int, from: Int): this(id, content, img_url, module_type){
        this.from = from
    }
}
