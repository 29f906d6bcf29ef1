/*
 * Serializable holder for one token string, null until set.
 */
package com.misavik.qz.bean

import java.io.Serializable

class FlashBlue : Serializable {

    var token: String? = null
}
