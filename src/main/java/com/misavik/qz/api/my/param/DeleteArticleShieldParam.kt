/*
 * Serializable wrapper for one nullable article_id, null by default.
 */
package com.misavik.qz.api.my.param

import java.io.Serializable

class DeleteArticleShieldParam (
    var article_id: String? = null
) : Serializable
