package com.misavik.qz.bean

/**
 * 图文介绍 row: a label and its text.
 */
data class TextIntroduceBean(var name: String? = null, var content: String? = null)
