/*
 * Requests the last order status for a logged-in user. Replies go to LastOrderResultConsumer and
 * failures to LastOrderErrorConsumer, and both reach back to the fragment through this handler.
 */
package com.misavik.qz.ui.fragment

import com.misavik.qz.utils.OneKeyLoginUtil
import com.misavik.qz.utils.Utils
import com.misavik.qz.widget.jsbridge.BridgeHandler
import com.misavik.qz.widget.jsbridge.CallBackFunction

/**
 * Queries the last order status when logged in, otherwise shows the login dialog.
 */
internal class LastOrderBridgeHandler(val fragment: WebViewFragment) : BridgeHandler {
    override fun handler(data: String?, function: CallBackFunction?) {
        if (Utils.checkLogin()) {
            // The subscription is handed to the fragment's addDisposable. The request takes the
            // fixed arguments 1, 14 and two empty strings.
            fragment.addDisposable(
                fragment.userInfoModel.getLastOrderStatus(
                    1, 14, "", ""
                )
                    .subscribe(
                        LastOrderResultConsumer<Any>(this@LastOrderBridgeHandler), LastOrderErrorConsumer<Any>(this@LastOrderBridgeHandler)
                    )
            )
        } else {
            // A logged-out user gets the login dialog on the fragment's activity, and no request
            // is made.
            OneKeyLoginUtil.getInstance().goToDialogLogin(fragment.activity)
        }
    }
}
