/*
 * Opens the design-free-bill H5 page under the base URL in the web activity, with fixed query
 * parameters. The page's data and callback are ignored.
 */
package com.misavik.qz.ui.fragment

import com.misavik.commonlib.manager.ActivityLauncher
import com.misavik.qz.utils.Constant
import com.misavik.qz.widget.jsbridge.BridgeHandler
import com.misavik.qz.widget.jsbridge.CallBackFunction

internal object DesignFreeBillBridgeHandler : BridgeHandler {
    override fun handler(data: String?, function: CallBackFunction?) {
        ActivityLauncher.gotoWebActivity(Constant.BASE_H5_URL + "/qzw/design-free-bill?from=app&source=qz&authcode=19070153", true, "", true)
    }
}
