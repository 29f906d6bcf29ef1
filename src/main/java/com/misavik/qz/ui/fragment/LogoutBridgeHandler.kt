/*
 * Logs the user out from the page and returns to the main screen.
 */
package com.misavik.qz.ui.fragment

import com.misavik.qz.R
import com.misavik.qz.logic.my.AccountManager
import com.misavik.qz.ui.main.activity.MainActivity
import com.misavik.qz.utils.EventUtils
import com.misavik.qz.widget.jsbridge.BridgeHandler
import com.misavik.qz.widget.jsbridge.CallBackFunction

internal object LogoutBridgeHandler : BridgeHandler {
    override fun handler(data: String?, function: CallBackFunction?) {
        val userInfo = AccountManager.getInstance().user
        if (userInfo != null) {
            // The logout flag is set on the user object before the saved user is cleared. With no
            // user, nothing is cleared or posted.
            userInfo.logout = true
            AccountManager.getInstance().saveUser(null)
            EventUtils.postMessage(R.id.auth_refresh)
        }
        // Switches to main tab 0 whether or not a user was logged in.
        MainActivity.gotoSwitchMainActivity(true, 0)
    }
}
