package com.misavik.qz.api.circle.param

/**
 * What the comment dialog needs: the commented item id, its comment module_type, its type and
 * the current comment count (num) it shows and updates.
 */
class CommentParam(var id: String?, var module_type: Int, var type: Int, var num: Int)
