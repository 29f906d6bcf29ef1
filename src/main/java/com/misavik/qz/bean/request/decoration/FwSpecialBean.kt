package com.misavik.qz.bean.request.decoration

import java.io.Serializable

/**
 * 特色服务 tag of a company.
 */
class FwSpecialBean : Serializable {
    var name: String? = null
}
