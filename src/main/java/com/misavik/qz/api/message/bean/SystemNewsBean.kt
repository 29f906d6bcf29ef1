package com.misavik.qz.api.message.bean

/**
 * A row of the system message list with its unread count. type: 1 system notice, 2 动态违规,
 * 3 质保 notice.
 */
class SystemNewsBean {
    var type: Int = 0
    var title: String? = null
    var describe: String? = null
    var news_count: Int = 0
    var newest_time: Long = 0

    /**
     * A 质保 notice opens the warranty list.
     */
    fun qzbCanJump(): Boolean = type == 3
}
