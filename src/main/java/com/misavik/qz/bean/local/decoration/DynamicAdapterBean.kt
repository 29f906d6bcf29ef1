/*
 * Data holder for one company feed item, filled from JSON whose snake_case keys map to camelCase
 * fields through SerializedName.
 */
package com.misavik.qz.bean.local.decoration

import com.google.gson.annotations.SerializedName

/**
 * 装修公司动态 item. typeCate: 1 攻略, 2 图文, 5 广告, 6 案例, 9 图片动态, 10 视频动态.
 * isCollect: 1 collected, 2 not collected (Kotlin names its accessors isCollect()/setCollect()).
 */
class DynamicAdapterBean {
    var id: String? = null

    @SerializedName("type_cate")
    var typeCate: Int? = null
    var title: String? = null
    var content: String? = null

    @SerializedName("cover_image")
    var coverImage: String? = null
    var count: Int? = null

    @SerializedName("topic_name")
    var topicName: String? = null
    var tags: List<Tags>? = null

    @SerializedName("owner_logo")
    var ownerLogo: String? = null

    @SerializedName("owner_name")
    var ownerName: String? = null
    var nickname: String? = null
    /**
     * A non-null Int starting at 0, unlike the nullable count above.
     */
    var collects: Int = 0

    @SerializedName("is_collect")
    var isCollect: Int? = null

    /**
     * Adds getIsCollect/setIsCollect for Java callers beside the property's own accessors; all of
     * them read and write the one isCollect field.
     */
    fun getIsCollect(): Int? = isCollect

    fun setIsCollect(isCollect: Int?) {
        this.isCollect = isCollect
    }
    var url: String? = null

    class Tags {
        var name: String? = null
    }
}
