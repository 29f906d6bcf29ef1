/*
 * Holds a decoration company's detail response as a Serializable bean, with many of CompanyBean's
 * profile, count and score fields plus pv, licence, activity and card lists, jiawei and details.
 * Gson matches fields by key name, so an unannotated field such as saleActivityBeanList needs a
 * JSON key spelled exactly that way. The nested Honour and Licence are separate types from
 * CompanyBean's, though each wraps one img_url.
 */
package com.misavik.qz.bean.request.decoration

import com.google.gson.annotations.SerializedName
import com.misavik.qz.api.decoration.bean.CompanyDetailType

import java.io.Serializable

class DecorationCompanyDetailRes : Serializable {

    var pv: String? = null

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

    /**
     * Declared before sjScore here, but Gson binds by key, so field order has no effect, and an
     * absent key leaves 0f.
     */
    @SerializedName("sg_score")
    var sgScore = 0f

    @SerializedName("sj_score")
    var sjScore = 0f

    @SerializedName("fw_score")
    var fwScore = 0f

    //亮点
    @SerializedName("fw_special")
    var fwSpecial: List<FwSpecialBean>? = null

    //荣誉 图片集合
    var honour: List<Honour>? = null
    var licence: List<Licence>? = null
    var banners: List<String>? = null

    var saleActivityBeanList: List<SaleActivityBean>? = null

    //优惠券
    var cardList: List<CardBean>? = null

    var kouhao: String? = null

    var jiawei: String? = null

    var details: List<CompanyDetailType>? = null

    /**
     * Same shape as CompanyBean.Honour but a distinct type, so a list of one cannot be assigned to
     * a field of the other.
     */
    class Honour {
        @SerializedName("img_url")
        var imgUrl: String? = null
    }

    class Licence {
        @SerializedName("img_url")
        var imgUrl: String? = null
    }

}
