/*
 * Opens the WebRulesActivity route through ARouter with the /bao page under the base H5 URL and
 * type 1. The page's data and callback are ignored.
 */
package com.misavik.qz.ui.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.misavik.qz.utils.Constant
import com.misavik.qz.widget.jsbridge.BridgeHandler
import com.misavik.qz.widget.jsbridge.CallBackFunction

internal object BaoRulesBridgeHandler : BridgeHandler {
    override fun handler(data: String?, function: CallBackFunction?) {
        ARouter.getInstance().build("/qz/WebRulesActivity")
            .withString("url", Constant.BASE_H5_URL + "/bao")
            .withInt("type", 1)
            .navigation()
    }
}
