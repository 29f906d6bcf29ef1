/*
 * Serializable result of binding a phone: user info and a token.
 */
package com.misavik.qz.bean

import com.misavik.commonlib.bean.UserInfo
import java.io.Serializable

class BindPhoneRes : Serializable {
    var info: UserInfo? = null
    var jwt_token: String? = null

}
