/*
 * Holds one company's profile, counts, scores and image lists as a Serializable bean that Gson
 * fills. Annotated fields map snake_case JSON keys to camelCase names, and the rest use their own
 * names as keys. Lists and counts stay null when their key is absent, while star and the three
 * scores keep 0f. The nested Licence and Honour classes each wrap a single img_url.
 */
package com.misavik.qz.bean.request.decoration

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class CompanyBean : Serializable {

    var id: String? = null
    var phone: String? = null
    var qc: String? = null
    var jc: String? = null
    var cs: String? = null

    @SerializedName("area_name")
    var areaName: String? = null
    var address: String? = null
    var img: String? = null
    var logo: String? = null
    /**
     * A non-null Float: Gson runs the no-argument constructor, so a missing star key leaves 0f
     * rather than null.
     */
    var star = 0f

    @SerializedName("collect_count")
    var collectCount: String? = null

    @SerializedName("positive_rate")
    var positiveRate: String? = null

    @SerializedName("is_collect")
    var isCollect: Int? = null
    var qx: String? = null

    @SerializedName("city_name")
    var cityName: String? = null
    var introduction: String? = null

    //案例数量
    @SerializedName("case_count")
    var caseCount: Int? = null

    //设计师数量
    @SerializedName("designer_count")
    var designerCount: Int? = null

    //完工数量
    @SerializedName("build_count")
    var buildCount: Int? = null

    //点赞数量
    @SerializedName("like_count")
    var likeCount: String? = null

    //评论数量
    @SerializedName("comment_count")
    var commentCount: Int? = null

    //团队人数
    @SerializedName("team_num")
    var teamNum: String? = null

    //成立时间
    @SerializedName("chengli")
    var setUpTime: String? = null

    @SerializedName("fw_fengge")
    var fwFengge: List<FwFenggeBean>? = null

    @SerializedName("fw_area")
    var fwArea: String? = null

    //类型
    @SerializedName("fw_type")
    var fwType: String? = null

    //公司亮点数量
    @SerializedName("fw_special_count")
    var fwSpecialCount: Int? = null

    //荣誉数量
    @SerializedName("honour_count")
    var honourCount: Int? = null

    //公司规模
    @SerializedName("guimoname")
    var guiMoName: String? = null

    @SerializedName("sj_score")
    var sjScore = 0f

    @SerializedName("sg_score")
    var sgScore = 0f

    @SerializedName("fw_score")
    var fwScore = 0f

    //亮点
    @SerializedName("fw_special")
    var fwSpecial: List<FwSpecialBean>? = null

    //荣誉 图片集合
    var honour: List<Honour>? = null
    /**
     * Plain strings, unlike honour, whose items are objects with an img_url key.
     */
    var banners: List<String>? = null

    var kouhao: String? = null


    /**
     * Nested rather than inner, so Gson can build it without a CompanyBean instance.
     */
    class Licence {
        @SerializedName("img_url")
        var imgUrl: String? = null
    }

    class Honour {
        @SerializedName("img_url")
        var imgUrl: String? = null
    }
}
