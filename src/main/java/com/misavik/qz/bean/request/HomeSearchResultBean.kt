/*
 * Data holder for one search hit; it takes its picture from img_path and its tags as plain strings
 * rather than tag objects.
 */
package com.misavik.qz.bean.request

import com.google.gson.annotations.SerializedName

/**
 * 搜索结果 item, shaped like the recommend feed item. isCollect: 1 collected, 2 not collected
 * (Kotlin names its accessors isCollect()/setCollect()).
 */
class HomeSearchResultBean {
    var id: String? = null

    @SerializedName("type_cate")
    var typeCate: Int? = null
    var title: String? = null
    var content: String? = null

    @SerializedName("img_path")
    var imgPath: String? = null
    var count: Int? = null

    @SerializedName("topic_name")
    var topicName: String? = null
    var tags: List<String>? = null

    @SerializedName("owner_logo")
    var ownerLogo: String? = null

    @SerializedName("owner_name")
    var ownerName: String? = null
    /**
     * Starts at 0 and is never null.
     */
    var collects: Int = 0

    @SerializedName("is_collect")
    var isCollect: Int? = null

    /**
     * Extra Java-facing names for the isCollect field; they share its value with
     * isCollect()/setCollect().
     */
    fun getIsCollect(): Int? = isCollect

    fun setIsCollect(isCollect: Int?) {
        this.isCollect = isCollect
    }
    var url: String? = null
}
