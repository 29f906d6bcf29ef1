package com.misavik.qz.api.circle.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 圈子动态 (picture or video post). type: 1 picture, 2 video; data_type: 1 dynamic, 2 精选案例;
 * status 3 means it failed review. The is_* flags are 1 for yes, 2 for no; Kotlin names their
 * accessors is_collect()/set_collect(), and getIs_collect()/setIs_collect() read the same flags.
 * Serializable: posts travel in Intents.
 */
class CircleListBean : Serializable {
    var id: String? = null
    var uuid: String? = null
    var nickname: String? = null
    var avatar: String? = null
    var title: String? = null
    var content: String? = null
    var type: Int = 0
    var data_type: Int = 0
    var status: Int = 0
    var topic_id: String? = null
    var topic_name: String? = null
    var cover_info: CoverInfoBean? = null
    var media_info: List<CoverInfoBean>? = null
    var imgtext: ImgText? = null
    var comments: List<CommentsBean>? = null

    @SerializedName("company_info")
    var companyInfo: CompanyInfo? = null
    var is_collect: Int = 0
    var is_thumbsup: Int = 0
    var is_been_fans: Int = 0
    var collect_count_total: Int = 0
    var thumbsup_count_total: Int = 0
    var comments_count_total: Int = 0
    var view_count_total: Int = 0

    fun getIs_collect(): Int = is_collect

    fun setIs_collect(is_collect: Int) {
        this.is_collect = is_collect
    }

    fun getIs_thumbsup(): Int = is_thumbsup

    fun setIs_thumbsup(is_thumbsup: Int) {
        this.is_thumbsup = is_thumbsup
    }

    /**
     * Cover of a video or of the first picture. check_status 2 means it failed review.
     */
    class CoverInfoBean : Serializable {
        var url: String? = null
        var width: Int = 0
        var height: Int = 0
        var check_status: Int = 0
    }

    /**
     * Title, text and pictures of a picture post.
     */
    class ImgText : Serializable {
        var title: String? = null
        var content: String? = null
        var imgs: List<CircleImagesBean>? = null
    }

    /**
     * One of the latest comments shown under a post.
     */
    class CommentsBean : Serializable {
        var nickname: String? = null
        var content: String? = null
    }

    /**
     * The decoration company a post belongs to. Counts and star arrive as strings.
     */
    class CompanyInfo : Serializable {
        var id: String? = null
        var logo: String? = null
        var jc: String? = null
        var star: String? = null
        var positive_rate: String? = null
        var likes_count: String? = null
        var case_count: String? = null
        var designer_count: String? = null
    }
}
