package com.misavik.qz.bean

/**
 * 公司荣誉: a caption and one cover image.
 */
data class CompanyImageBean(var name: String? = null, var cover: String? = null)
