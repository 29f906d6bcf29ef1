/*
 * Pairs the new pwd with old_pwd; both are nullable and the class is Serializable.
 */
package com.misavik.qz.bean.request

import java.io.Serializable

class ModifyPasswordParam(
        var pwd: String? = null,
        var old_pwd: String? = null,
) : Serializable {
}
