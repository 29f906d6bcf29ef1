package com.misavik.qz.bean.local.home

/**
 * A tab of the home feed: type is the topic/category id, goUrl (when not empty) opens an H5 tab.
 */
class HomeTitleTipsBean(var title: String, var type: Int, var goUrl: String?)
