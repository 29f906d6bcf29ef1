package com.misavik.qz.api.circle.param

/**
 * What the comment dialog needs: the commented item id, its type and comment module_type, and
 * the current comment count (num) it shows and updates.
 */
class CommentParam(var id: String?, var type: Int, var module_type: Int, var num: Int)
