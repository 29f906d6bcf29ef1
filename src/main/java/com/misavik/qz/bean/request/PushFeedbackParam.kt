/*
 * Carries one optional send_id, which is null when the constructor omits it.
 */
package com.misavik.qz.bean.request

class PushFeedbackParam(
        var send_id: String? = null,
)
