/*
 * Data holder for one company row, mapping snake_case JSON keys to camelCase fields, with nested
 * card and activity summaries.
 */
package com.misavik.qz.bean.request.decoration

import com.google.gson.annotations.SerializedName

/**
 * 装修公司 list item. The counts may be missing, so they are nullable.
 */
class DecorationCompany {
    var id: String? = null
    var name: String? = null
    var logo: String? = null
    /**
     * Rating values as floats, 0 until set.
     */
    var star: Float = 0f
    var score: Float = 0f

    @SerializedName("positive_rate")
    var positiveRate: String? = null

    @SerializedName("like_count")
    var likeCount: Int? = null

    @SerializedName("case_count")
    var caseCount: Int? = null

    @SerializedName("team_count")
    var teamCount: Int? = null

    /**
     * These two counts are plain Int starting at 0, unlike the nullable counts above.
     */
    @SerializedName("building_count")
    var buildingCount: Int = 0

    @SerializedName("comment_count")
    var commentCount: Int = 0
    var tags: List<String>? = null

    @SerializedName("service_tags")
    var serviceTags: List<String>? = null
    /**
     * Banner image urls; card and activity hold id/name and id/title pairs.
     */
    var banners: List<String>? = null
    var card: List<Card>? = null
    var activity: List<Activity>? = null

    class Card {
        var id: String? = null
        var name: String? = null
    }

    class Activity {
        var id: String? = null
        var title: String? = null
    }
}
