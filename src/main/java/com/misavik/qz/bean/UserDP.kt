/*
 * Serializable selectable entry with id, name and image id; selection starts false.
 */
package com.misavik.qz.bean

import java.io.Serializable

class UserDP(var id: String,var name: String,var imgId: Int) :Serializable{
    var isSelected:Boolean = false
}
