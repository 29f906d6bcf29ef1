/*
 * Serializable service-information section of a company detail. It implements CompanyDetailType,
 * so it reports a fixed item type and label. It also holds rating scores, location and contact
 * details, and lists of service features and styles.
 */
package com.misavik.qz.bean.local.decoration

import com.misavik.qz.api.decoration.bean.CompanyDetailType
import com.misavik.qz.bean.request.decoration.FwFenggeBean
import com.misavik.qz.bean.request.decoration.FwSpecialBean
import java.io.Serializable

class DecorationCompanyServiceBean : Serializable, CompanyDetailType {
    /**
     * Returns the constant 4 for every instance, with a fixed Chinese label as the type name.
     */
    override fun getItemType(): Int = 4
    override fun getItemTypeName(): String = "服务信息"

    /**
     * 评分相关
     */
    var star: Float = 0.toFloat()
    var fwScore: Float = 0.toFloat()
    var sjScore: Float = 0.toFloat()
    var sgScore: Float = 0.toFloat()
    var positiveRate: String? = null

    /**
     * 基本信息
     */
    var cityName: String? = null
    var areaName: String? = null
    var address: String? = null
    var phone: String? = null


    /**
     * These counts are nullable and stored apart from the lists, so nothing here keeps them equal
     * to the size of fwSpecials.
     */
    var fwSpecialCount: Int? = null
    var honourCount: Int? = null


    /**
     * 服务特色
     */
    var fwSpecials: List<FwSpecialBean>? = null


    /**
     * 综合服务风格
     */
    var fwFenggeBeans: List<FwFenggeBean>? = null

}
