/*
 * Request of ten nullable strings, all null by default, so a caller passes only the fields it
 * sets.
 */
package com.misavik.qz.api.my.param

import com.google.gson.annotations.SerializedName

class MyHomeParam (
    @SerializedName("area_id")
    var areaId: String? = null,//area_id
    var xiaoqu: String? = null,//xiaoqu
    var huxing: String? = null,//huxing
    var mianji: String? = null,//mianji
    var decoration_stage: String? = null,//decoration_stage
    var start: String? = null,//开工日期
    var fangshi: String? = null,//施工方式
    var leixing: String? = null,//装修类型
    var fengge: String? = null,
    var yusuan: String? = null,
)
