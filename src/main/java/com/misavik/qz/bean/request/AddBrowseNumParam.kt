package com.misavik.qz.bean.request

/**
 * 添加浏览数参数
 *
 */
class AddBrowseNumParam(var url: String? = null)
