package com.misavik.qz.api.circle.param

import com.misavik.qz.api.circle.bean.CircleImagesBean
import java.io.Serializable

/**
 * 发布图文/视频. is_show_addr: 1 show the address, 2 hide it (Kotlin names its setter
 * set_show_addr()). Serializable: kept in PublicVideoBean while the video uploads.
 */
class SendPictureOrVideoParam : Serializable {
    var title: String? = null
    var content: String? = null
    var tag_id: String? = null
    var topic_id: String? = null
    var city_id: String? = null
    var lat: Double = 0.0
    var lng: Double = 0.0
    var address: String? = null
    var is_show_addr: Int = 0
    var imgs: MutableList<CircleImagesBean>? = null
    var video_url: String? = null
    var video_cover_url: String? = null
    var cover_width: Int = 0
    var cover_height: Int = 0
}
