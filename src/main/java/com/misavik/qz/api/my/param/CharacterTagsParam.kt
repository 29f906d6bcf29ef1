/*
 * Serializable request with a my_favour string list plus decoration_stage and decoration_type, all
 * null by default.
 */
package com.misavik.qz.api.my.param

import java.io.Serializable

class CharacterTagsParam (
    var my_favour: List<String>? = null,
    var  decoration_stage: String? = null,
    var  decoration_type: String? = null
) : Serializable
