package com.misavik.qz.bean

/**
 * 风格测试结果. id is the style tag used to load its pictures and cases.
 */
class StyleResultBean {
    var id: String? = null
    var thumb: String? = null
    var title: String? = null
    var description: String? = null
    var keyword: List<KeywordBean>? = null

    class KeywordBean {
        var thumb: String? = null
        var word: String? = null
    }
}
