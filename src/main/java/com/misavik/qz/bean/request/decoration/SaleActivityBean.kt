package com.misavik.qz.bean.request.decoration

import java.io.Serializable

/**
 * 优惠活动 of a company; id opens its H5 detail page.
 */
class SaleActivityBean : Serializable {
    var id: String? = null
    var title: String? = null
}
