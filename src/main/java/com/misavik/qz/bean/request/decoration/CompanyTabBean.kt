/*
 * Serializable holder for five nullable lists about one company: cases, designers, owner comments,
 * sale activities and cards.
 */
package com.misavik.qz.bean.request.decoration

import com.misavik.qz.api.decoration.bean.DecorationCase
import com.misavik.qz.api.decoration.bean.DesignerTeam
import com.misavik.qz.api.decoration.bean.OwnerComment

import java.io.Serializable

class CompanyTabBean : Serializable {

    /**
     * This list is null, not empty, until it is set, so readers must null-check it.
     */
    var example: List<DecorationCase>? = null

    //设计师团队列表
    var designer: List<DesignerTeam>? = null

    //用户口碑列表
    var comment: List<OwnerComment>? = null

    //活动
    var activity: List<SaleActivityBean>? = null

    //优惠券
    var card: List<CardBean>? = null
}
