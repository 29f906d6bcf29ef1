/*
 * Immutable pair of id and is_like; unlike the other params, its fields are val.
 */
package com.misavik.qz.api.circle.param

import java.io.Serializable

class TopicIsLikeParam(
        val id: String? = null,
        val is_like: Int? = 0) : Serializable
