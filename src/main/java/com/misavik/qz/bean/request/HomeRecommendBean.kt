/*
 * Data holder for one recommend-feed item, mapped from snake_case JSON keys; unlike the search
 * item, its id is an Int.
 */
package com.misavik.qz.bean.request

import com.google.gson.annotations.SerializedName

/**
 * 首页推荐流 item. typeCate: 1 攻略, 2 图文, 5 广告, 6 案例, 9 图片动态, 10 视频动态.
 * collect is the is_collect flag: 1 collected, 2 not collected.
 */
class HomeRecommendBean {
    var id: Int = 0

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
     * Nullable, so a missing count stays null.
     */
    var collects: Int? = null

    /**
     * JvmName makes Java see the getter as isCollect(), while the setter stays setCollect();
     * getIsCollect/setIsCollect below are more names for the same field.
     */
    @SerializedName("is_collect")
    @get:JvmName("isCollect")
    var collect: Int? = null
    var url: String? = null

    fun getIsCollect(): Int? = collect

    fun setIsCollect(isCollect: Int?) {
        collect = isCollect
    }

    class Tags {
        var name: String? = null
    }
}
