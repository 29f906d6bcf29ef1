package com.misavik.qz.api.my.param

/**
 * All four fields default to null, and none of them is checked here.
 */
class WorkSiteParam(
    var tel: String? = null,//电话
    var cs: String? = null,//城市
    var qx: String? = null,//区县
    var source: String? = null,//渠道
)
