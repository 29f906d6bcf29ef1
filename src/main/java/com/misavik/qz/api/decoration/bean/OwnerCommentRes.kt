/*
 * Serializable rating summary with good_avg as a String, three Float scores at 0f, and nested Type
 * entries.
 */
package com.misavik.qz.api.decoration.bean

import java.io.Serializable

class OwnerCommentRes : Serializable {
    /**
     * good_avg : 100
     * sheji : 100
     * shigong : 100
     * fuwu : 100
     * typelist : [{"id":"0","name":"全部","count":7},{"id":"1","name":"有图","count":1}]
     */
    var good_avg: String? = null
    var sheji = 0f
    var shigong = 0f
    var fuwu = 0f
    var typelist: List<Type>? = null

    /**
     * Only id and name are fields; the sample's count key has no matching property.
     */
    class Type {
        /**
         * id : 0
         * name : 全部
         * count : 7
         */
        var id: String? = null
        var name: String? = null
    }
}
