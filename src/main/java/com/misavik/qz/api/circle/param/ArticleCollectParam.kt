/*
 * Serializable holder of a single nullable id string.
 */
package com.misavik.qz.api.circle.param

import java.io.Serializable

class ArticleCollectParam(var id: String? = null) : Serializable
