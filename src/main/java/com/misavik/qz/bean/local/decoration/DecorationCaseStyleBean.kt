package com.misavik.qz.bean.local.decoration

/**
 * 风格 filter chip of the company case list; tagId is the style id sent with the query.
 */
class DecorationCaseStyleBean {
    var name: String? = null
    var tagId: String? = null
    var isSelected: Boolean = false
}
