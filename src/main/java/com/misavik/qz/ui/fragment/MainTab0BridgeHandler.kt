/*
 * Bridge handler that switches the main activity to tab 0, ignoring the page's data and callback.
 */
package com.misavik.qz.ui.fragment

import com.misavik.qz.ui.main.activity.MainActivity
import com.misavik.qz.widget.jsbridge.BridgeHandler
import com.misavik.qz.widget.jsbridge.CallBackFunction

internal object MainTab0BridgeHandler : BridgeHandler {
    override fun handler(data: String?, function: CallBackFunction?) {
        MainActivity.gotoSwitchMainActivity(true, 0)
    }
}
