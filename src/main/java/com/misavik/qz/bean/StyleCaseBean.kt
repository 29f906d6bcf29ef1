/*
 * Data holder for one featured case; its images list nests ImagesBean pairs of picture url and
 * space name.
 */
package com.misavik.qz.bean

/**
 * 风格测试结果的精选案例 item.
 */
class StyleCaseBean {
    var id: String? = null
    var title: String? = null
    var owner_name: String? = null
    var owner_logo: String? = null
    var tags: String? = null
    var images: List<ImagesBean>? = null

    class ImagesBean {
        var img_url: String? = null
        var space_name: String? = null
    }
}
