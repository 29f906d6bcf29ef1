/*
 * Unread notice counts of several kinds, all starting at zero.
 */
package com.misavik.qz.bean

class UnreadCount {
    var all_notice_count: Int = 0
    var comment_news_count: Int = 0
    var system_news_count: Int = 0
    var noticeCcount: Int = 0
}
