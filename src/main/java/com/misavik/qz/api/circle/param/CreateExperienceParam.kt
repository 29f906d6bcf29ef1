/*
 * Groups title, content, an Int tag list and an image string list, all defaulting to null.
 */
package com.misavik.qz.api.circle.param

import java.io.Serializable

class CreateExperienceParam(
    var title: String? = null,var content: String? = null,var tags: List<Int>? = null,
    var imgs: List<String>? = null) : Serializable
