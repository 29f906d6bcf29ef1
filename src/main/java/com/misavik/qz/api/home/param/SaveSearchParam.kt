package com.misavik.qz.api.home.param

import java.io.Serializable

/**
 * 保存搜索记录: the searched words and the search page they were typed on.
 */
class SaveSearchParam(var words: String?, var page: String?) : Serializable
