/*
 * Holds an id and like_type, where like_type defaults to 0.
 */
package com.misavik.qz.api.circle.param

import java.io.Serializable

class HotTopicLikeParam(var id: String? = null,var like_type: Int? = 0) : Serializable
