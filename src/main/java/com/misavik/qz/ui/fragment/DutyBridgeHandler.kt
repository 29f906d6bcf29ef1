/*
 * Opens the duty.html file from the app's assets folder in the web activity. The data and callback
 * from the page are ignored.
 */
package com.misavik.qz.ui.fragment

import com.misavik.commonlib.manager.ActivityLauncher
import com.misavik.qz.widget.jsbridge.BridgeHandler
import com.misavik.qz.widget.jsbridge.CallBackFunction

internal object DutyBridgeHandler : BridgeHandler {
    override fun handler(data: String?, function: CallBackFunction?) {
        ActivityLauncher.gotoWebActivity("file:///android_asset/duty.html", true)
    }
}
