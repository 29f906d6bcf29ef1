package com.misavik.qz.api.shop.bean

import com.google.gson.annotations.SerializedName
import com.misavik.qz.bean.LocationBean

class MyHomeBean {
    /***
     * xiaoqu: 小区
     * mianji: 面积
     * huxing: 户型
     * decoration_stage: 装修阶段
     * fengge: 风格
     * fangshi: 方式
     * yusuan: 预算
     * area_info: 省市区
     */
    var id: String? = null
    var uuid: String? = null
    var xiaoqu: String? = null
    var mianji: String? = null
    var huxing: String? = null
    var decoration_stage: String? = null
    var start: String? = null
    var leixing: String? = null
    var fengge: String? = null
    var fangshi: String? = null
    var yusuan: String? = null

    /**
     * Read-only in Kotlin and initialised to null; Gson fills it from the area_info key, so only
     * deserialization sets it.
     */
    @SerializedName("area_info")
    val areaInfo: LocationBean? = null

}
