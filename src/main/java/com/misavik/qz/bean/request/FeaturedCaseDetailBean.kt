/*
 * Serializable detail of a featured case: title, owner, counters, image lists, tags, spaces and
 * the company behind it. Three Int flags are private fields reached only through is_ and set_
 * method pairs. Nested classes model each list element and the company summary.
 */
package com.misavik.qz.bean.request

import java.io.Serializable

class FeaturedCaseDetailBean : Serializable {
    var id: String? = null
    var title: String? = null
    var describe: String? = null
    var owner_logo: String? = null
    var owner_name: String? = null
    var owner_uuid: String? = null
    var likes: Int = 0
    var collects: Int = 0
    var comments_count_total: Int = 0

    /**
     * Private, so access goes through the method pairs below; the Int values pass through
     * unchanged and are never mapped to Boolean.
     */
    private var is_been_fans: Int = 0
    private var is_like: Int = 0
    private var is_collect: Int = 0
    var faceImages: List<ImagesBean>? = null
    var images: List<ImagesBean>? = null
    var taglist: List<TaglistBean>? = null
    var spacelist: List<SpacelistBean>? = null
    var company_info: CompanyInfo? = null

    /**
     * Company summary. Designer, case and likes counts are nullable, so values that are never set
     * stay null instead of 0.
     */
    class CompanyInfo{
        var logo: String? = null
        var star: Float = 0f
        var jc: String? = null
        var positive_rate: String? = null

        /**
         * 设计师数
         */
        var designer_count: Int? = null

        /**
         * 案例数
         */
        var case_count: Int? = null

        var likes_count: Int? = null
        var id: Int? = null
    }

    /**
     * Returns the raw Int; callers decide which values count as true.
     */
    fun is_been_fans(): Int {
        return is_been_fans
    }

    fun set_been_fans(is_been_fans: Int) {
        this.is_been_fans = is_been_fans
    }

    fun is_collect(): Int {
        return is_collect
    }

    fun set_collect(is_collect: Int) {
        this.is_collect = is_collect
    }

    fun is_like(): Int {
        return is_like
    }

    fun set_like(is_like: Int) {
        this.is_like = is_like
    }

    /**
     * Each space has its own image list of ImagesBeanX, which has the same fields as ImagesBean
     * but is a separate type.
     */
    class SpacelistBean {
        var describe: String? = null
        var title: String? = null
        var images: List<ImagesBeanX>? = null

        class ImagesBeanX {
            var height: Int = 0
            var url: String? = null
            var width: Int = 0
        }
    }

    class TaglistBean {
        var px: Int = 0
        var sub_tag_name: String? = null
        var tag_type_name: String? = null
    }

    class ImagesBean {
        var height: Int = 0
        var url: String? = null
        var width: Int = 0
    }
}
