/*
 * Carries a single nullable id, so it can be built with no arguments.
 */
package com.misavik.qz.api.circle.param

import java.io.Serializable

class ArticleLikeParam(
    var id: String? = null) : Serializable
