/*
 * Gathers phone, verify_code, the new password and its confirmation; all are optional and
 * Serializable.
 */
package com.misavik.qz.bean.request

import java.io.Serializable

class ResetPasswordParam(
        var phone: String? = null,
        var user_pwd: String? = null,
        var user_pwd_confirm: String? = null,
        var verify_code: String? = null,
) : Serializable {
}
