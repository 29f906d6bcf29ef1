/*
 * Wraps a single nullable list of Category items.
 */
package com.misavik.qz.api.circle.bean

import java.io.Serializable

class TagRes : Serializable {
    var list: List<Category>? = null
}
