package com.misavik.qz.api.home.bean

/**
 * A page of the picture pager: the previous/next picture from the server, or the current one
 * built locally with its gallery (imgs). Sizes are strings.
 */
class PictureBean {
    var id: String? = null
    var img_url: String? = null
    var img_width: String? = null
    var img_height: String? = null
    var imgs: List<BeautifulPictureBean.ImgsBean>? = null
}
