package com.misavik.qz.bean.request.decoration

/**
 * Filters of a company's case list: 风格 and 面积 options.
 */
class DecorationCaseTypeBean {
    var fengge: MutableList<Fengge>? = null
    var mianji: MutableList<Mianji>? = null

    class Fengge(var id: String?, var name: String?)

    class Mianji(var id: String?, var name: String?)
}
