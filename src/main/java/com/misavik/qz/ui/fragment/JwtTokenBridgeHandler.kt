/*
 * Answers the page synchronously through the callback with the current user's jwt_token.
 */
package com.misavik.qz.ui.fragment

import com.misavik.qz.logic.my.AccountManager
import com.misavik.qz.utils.Utils
import com.misavik.qz.widget.jsbridge.BridgeHandler
import com.misavik.qz.widget.jsbridge.CallBackFunction

/**
 * Returns the user's token when logged in, otherwise an empty string.
 */
internal object JwtTokenBridgeHandler : BridgeHandler {
    /**
     * The callback is declared non-null here because it is always called. A logged-out user gets
     * an empty string in place of a token.
     */
    override fun handler(data: String?, function: CallBackFunction) {
        val jsonString = if (Utils.checkLogin()) {
            AccountManager.getInstance().user.jwt_token
        } else {
            ""
        }
        function.onCallBack(jsonString)
    }
}
