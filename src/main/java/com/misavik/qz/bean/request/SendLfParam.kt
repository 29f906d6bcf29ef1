package com.misavik.qz.bean.request

/**
 * Both cs and qx default to null when they are omitted.
 */
class SendLfParam(
        var cs: String? = null,
        var qx: String? = null,
)
