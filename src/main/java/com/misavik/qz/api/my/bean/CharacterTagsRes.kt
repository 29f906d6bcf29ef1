/*
 * Serializable holder for a list of Character tags plus the had_charactertags, decoration_stage
 * and decoration_type strings, all null until set.
 */
package com.misavik.qz.api.my.bean

import com.misavik.commonlib.bean.Character
import java.io.Serializable

class CharacterTagsRes : Serializable {
    var character_tags: List<Character>? = null
    var had_charactertags: String? = null
    var decoration_stage: String? = null
    var decoration_type: String? = null
}
