/*
 * Carries msg_id and deviceid as nullable strings, both null by default.
 */
package com.misavik.qz.api.message.param

class DecorationKnowledgeParam (
    var msg_id: String? = null,
    var deviceid: String? = null//设备id
    )
