/*
 * Pairs a nullable UserInfo with a nullable jwt_token string.
 */
package com.misavik.qz.api.my.bean

import com.misavik.commonlib.bean.UserInfo
import java.io.Serializable

class UserInfoRes : Serializable {
    var info: UserInfo? = null
    var jwt_token: String? = null
}
