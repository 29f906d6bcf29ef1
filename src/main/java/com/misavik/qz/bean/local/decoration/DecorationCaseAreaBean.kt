package com.misavik.qz.bean.local.decoration

/**
 * 面积 filter chip of the company case list; tagId is the area id sent with the query.
 */
class DecorationCaseAreaBean {
    var name: String? = null
    var tagId: String? = null
    var isSelected: Boolean = false
}
