/*
 * Like CreateExperienceParam but with a leading id; all five fields default to null.
 */
package com.misavik.qz.api.circle.param

import java.io.Serializable

class EditExperienceParam(var id: String? = null, var title: String? = null, var content: String? = null, var tags: List<Int>? = null,
                          var imgs: List<String>? = null) : Serializable
