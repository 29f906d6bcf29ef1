/*
 * Bridge handler that opens VideoDryGoodsActivity, ignoring both the data and the callback from
 * the page.
 */
package com.misavik.qz.ui.fragment

import com.misavik.qz.ui.home.activity.VideoDryGoodsActivity
import com.misavik.qz.widget.jsbridge.BridgeHandler
import com.misavik.qz.widget.jsbridge.CallBackFunction

internal object VideoDryGoodsBridgeHandler : BridgeHandler {
    override fun handler(data: String?, function: CallBackFunction?) {
        VideoDryGoodsActivity.gotoVideoDryGoodsActivity()
    }
}
