/*
 * Data holder for one topic-feed item; the cover url sits inside the nested cover_info object, and
 * the author shows as avatar and nickname.
 */
package com.misavik.qz.bean.request

import com.google.gson.annotations.SerializedName

/**
 * 首页话题流 item. typeName is "图文" or "视频"; isCollect: 1 collected, 2 not collected (Kotlin
 * names its accessors isCollect()/setCollect()).
 */
class HomeTopicDataBean {
    var id: String? = null

    @SerializedName("type_name")
    var typeName: String? = null
    var title: String? = null
    var content: String? = null

    @SerializedName("cover_info")
    var coverInfo: CoverInfo? = null
    var count: Int? = null

    @SerializedName("topic_name")
    var topicName: String? = null
    var avatar: String? = null
    var nickname: String? = null

    /**
     * Total collect count; 0 by default and never null.
     */
    @SerializedName("collect_count_total")
    var collectCountTotal: Int = 0

    @SerializedName("is_collect")
    var isCollect: Int? = null

    /**
     * More names for the isCollect field, used beside isCollect()/setCollect().
     */
    fun getIsCollect(): Int? = isCollect

    fun setIsCollect(isCollect: Int?) {
        this.isCollect = isCollect
    }

    class CoverInfo {
        var url: String? = null
    }
}
