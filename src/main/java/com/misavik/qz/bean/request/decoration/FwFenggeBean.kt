package com.misavik.qz.bean.request.decoration

import java.io.Serializable

/**
 * 擅长风格 of a company.
 */
class FwFenggeBean : Serializable {
    var name: String? = null
}
