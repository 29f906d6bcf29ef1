/*
 * Wraps one nullable Int is_open, which stays null when it isn't passed.
 */
package com.misavik.qz.bean.request

class SignInNotifitionsParam(
        var is_open: Int? = null,
)
