/*
 * Serializable pair of tag data and an experience, both null until set.
 */
package com.misavik.qz.bean

import com.misavik.qz.api.circle.bean.Experience
import com.misavik.qz.api.circle.bean.TagRes
import java.io.Serializable

class EditExperienceRes : Serializable {
    var tagRes: TagRes? = null
    var experience: Experience? = null
}
