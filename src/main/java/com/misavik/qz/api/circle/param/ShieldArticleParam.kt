/*
 * Holds only article_id, a nullable string that defaults to null.
 */
package com.misavik.qz.api.circle.param

import java.io.Serializable

class ShieldArticleParam(var article_id: String? = null) : Serializable
