/*
 * Serializable login result: a success code, user info and token.
 */
package com.misavik.qz.bean

import com.misavik.commonlib.bean.UserInfo
import java.io.Serializable

class ThirdLoginRes : Serializable {
    var success_code: Int = 0
    var info: UserInfo? = null
    var jwt_token: String? = null
}
