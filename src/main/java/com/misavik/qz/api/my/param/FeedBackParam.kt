/*
 * Serializable request with content, leixing, phone and an imgs list, each null unless passed.
 */
package com.misavik.qz.api.my.param

import java.io.Serializable

class FeedBackParam (
    // content, leixing, phone, imgs
    var content: String? = null,
    var leixing: String? = null,
    var phone: String? = null,
    var imgs: List<String>? = null) : Serializable
