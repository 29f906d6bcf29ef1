package com.misavik.qz.api.shop.param

/**
 * Every argument defaults to null, so callers pass by name only the fields they have.
 */
class ShejiFbParam(
        var sf: String? = null,//省
        var cs: String? = null,//市
        var qx: String? = null,//区
        var huxing: String? = null,//户型
        var mianji: String? = null,//面积
        var start: String? = null,//开工时间
        var fangshi: String? = null,//方式
        var fengge: String? = null,//风格
        var yusuan: String? = null,//预算
        var tel: String? = null, var source: String? = null)
