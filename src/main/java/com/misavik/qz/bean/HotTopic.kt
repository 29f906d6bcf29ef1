/*
 * Plain data holder for one hot topic; views starts at 0.
 */
package com.misavik.qz.bean

/**
 * 热门话题 list item.
 */
class HotTopic {
    var id: String? = null
    var title: String? = null
    var img_url: String? = null
    var views: Int = 0
}
