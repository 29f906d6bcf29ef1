/*
 * Wraps one nullable notice_id, so a no-argument constructor also exists.
 */
package com.misavik.qz.api.message.param

class PraiseAndCollectionParam (
    var notice_id: String? = null
)
