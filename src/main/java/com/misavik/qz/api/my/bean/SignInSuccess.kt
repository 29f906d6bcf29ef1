package com.misavik.qz.api.my.bean

/**
 * Holds next_score and cur_score as nullable strings rather than numbers.
 */
class SignInSuccess {
    var next_score: String? = null
    var cur_score: String? = null
}
