package com.misavik.qz.api.message.bean

/**
 * 动态违规 notice about one of the user's posts. type 1 picture, 2 video; no_pass_type 2 means
 * the post did not pass review; notice_id marks the notice itself as read. is_read is 1 once
 * read (Kotlin names its getter is_read()).
 */
class DynamicViolationBean {
    var id: String? = null
    var notice_id: String? = null
    var type: Int = 0
    var no_pass_type: Int = 0
    var content: String? = null
    var check_time: Long = 0
    var is_read: Int = 0
}
