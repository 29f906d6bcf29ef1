/*
 * Serializable tag with an id and a label; isSelected starts false unless the three-argument
 * constructor sets it.
 */
package com.misavik.qz.api.home.bean

import java.io.Serializable

class SearchType(var tag_id: String, var tag: String) :
    Serializable {

    var isSelected: Boolean = false

    constructor(tag_id: String, tag: String, isSelected: Boolean) : this(tag_id, tag) {
        this.isSelected = isSelected
    }
}
