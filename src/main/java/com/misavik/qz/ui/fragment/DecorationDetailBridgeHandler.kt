/*
 * Passes the page's data straight to DecorationDetailActivity's launcher, unchecked and possibly
 * null or empty. The callback is never used.
 */
package com.misavik.qz.ui.fragment

import com.misavik.qz.ui.decoration.activity.DecorationDetailActivity
import com.misavik.qz.widget.jsbridge.BridgeHandler
import com.misavik.qz.widget.jsbridge.CallBackFunction

internal object DecorationDetailBridgeHandler : BridgeHandler {
    override fun handler(data: String?, function: CallBackFunction?) {
        DecorationDetailActivity.gotoDecorationDetailActivity(data)
    }
}
