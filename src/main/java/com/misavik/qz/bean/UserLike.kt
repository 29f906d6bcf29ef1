/*
 * Serializable selectable item pairing an id and name with an image resource id.
 */
package com.misavik.qz.bean

import java.io.Serializable

class UserLike(var id: String, var name: String, var imgId: Int) : Serializable {
    /**
     * Not a constructor parameter, so every new item starts unselected.
     */
    var isSelected: Boolean = false
}
