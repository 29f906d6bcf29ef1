/*
 * Groups a MySignStatus, a list of SignInListPersonAndGroup entries and a SignNotice, all
 * nullable; unlike most beans here it is not Serializable.
 */
package com.misavik.qz.api.home.bean

import com.misavik.qz.api.my.bean.MySignStatus
import com.misavik.qz.api.my.bean.SignInListPersonAndGroup
import com.misavik.qz.api.my.bean.SignNotice

class SignInGroupInfoRes {
    var mySignStatus: MySignStatus? = null
    var signInListPersonAndGroups: List<SignInListPersonAndGroup>? = null
    var signNotice: SignNotice? = null
}
