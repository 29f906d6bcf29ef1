/*
 * Pairs a new phone with its verify_code; both default to null.
 */
package com.misavik.qz.bean.request

import java.io.Serializable

class ModifyPhoneParam(
        var phone: String? = null,
        var verify_code: String? = null,
) : Serializable {
}
