/*
 * Holds a single total comment count, which is zero until set.
 */
package com.misavik.qz.bean.local

class CommentNumBean {
    var comments_count_total: Int = 0
}
