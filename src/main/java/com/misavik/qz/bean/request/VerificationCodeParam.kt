/*
 * Serializable request that holds a phone number, an Int type that defaults to 0, and a
 * geetest_validate string.
 */
package com.misavik.qz.bean.request

import java.io.Serializable

class VerificationCodeParam constructor(
    var phone: String? = null,
    /**
     * 类型
     */
    var type: Int? = 0,
    var geetest_validate: String? = null
) : Serializable
