/*
 * Serializable item with an id, title, image path and a list of nested Tags; although the sample
 * shows numeric ids, every field is a nullable String.
 */
package com.misavik.qz.api.home.bean

import java.io.Serializable

class Strategy : Serializable {
    /**
     * id : 33411
     * title : 小户型怎么更好的利用？
     * image_path :
     * tags : [{"type_id":"1","tag_id":"17","tag_name":"新品推荐"}]
     */

    var id: String? = null
    var title: String? = null
    var image_path: String? = null
    var tags: List<Tags>? = null

    class Tags : Serializable {
        /**
         * type_id : 1
         * tag_id : 17
         * tag_name : 新品推荐
         */

        var type_id: String? = null
        var tag_id: String? = null
        var tag_name: String? = null
    }
}
