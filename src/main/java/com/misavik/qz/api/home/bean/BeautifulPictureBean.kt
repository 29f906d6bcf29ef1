package com.misavik.qz.api.home.bean

/**
 * 美图详情 with its neighbours (previous/next) for paging. is_like / is_collect: 1 yes, 2 no
 * (Kotlin names the getters is_like()/is_collect()). case_id "0" means no linked case.
 */
class BeautifulPictureBean {
    var id: String? = null
    var title: String? = null
    var tag_info: String? = null
    var imgs: List<ImgsBean>? = null
    var likes: Int = 0
    var collects: Int = 0
    var comments_count_total: Int = 0
    var is_like: Int = 0
    var is_collect: Int = 0
    var recommend_id: String? = null
    var recommend_name: String? = null
    var case_id: String? = null
    var previous: PictureBean? = null
    var next: PictureBean? = null

    class ImgsBean {
        var img_url: String? = null
        var img_width: Int = 0
        var img_height: Int = 0
    }
}
