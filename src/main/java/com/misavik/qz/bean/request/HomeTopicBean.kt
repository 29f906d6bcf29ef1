/*
 * Data holder for one topic tab: a numeric id and a name, neither of them null.
 */
package com.misavik.qz.bean.request

/**
 * 首页话题 tab.
 */
class HomeTopicBean {
    var id: Int = 0
    var name: String = ""
}
