/*
 * Bridge handler that opens the card center screen. It ignores both the data and the callback sent
 * from the page.
 */
package com.misavik.qz.ui.fragment

import com.misavik.qz.ui.my.activity.CardCenterActivity
import com.misavik.qz.widget.jsbridge.BridgeHandler
import com.misavik.qz.widget.jsbridge.CallBackFunction

internal object CardCenterBridgeHandler : BridgeHandler {
    override fun handler(data: String?, function: CallBackFunction?) {
        CardCenterActivity.gotoCardCenterActivity()
    }
}
