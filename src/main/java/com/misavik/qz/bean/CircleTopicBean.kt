package com.misavik.qz.bean

/**
 * 话题详情. is_like is 1 when the topic is followed; Kotlin names its accessors is_like()/set_like().
 */
class CircleTopicBean {
    var id: String? = null
    var tag_id: String? = null
    var title: String? = null
    var img_url: String? = null
    var views_count: Int = 0
    var is_like: Int = 0
}
