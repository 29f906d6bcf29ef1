/*
 * Opens RaidersDetailsActivity with the page's data as its argument. Null or empty data opens
 * nothing, and the callback is never used.
 */
package com.misavik.qz.ui.fragment

import android.text.TextUtils
import com.misavik.qz.ui.home.activity.RaidersDetailsActivity
import com.misavik.qz.widget.jsbridge.BridgeHandler
import com.misavik.qz.widget.jsbridge.CallBackFunction

internal object RaidersDetailsBridgeHandler : BridgeHandler {
    override fun handler(data: String?, function: CallBackFunction?) {
        if (!TextUtils.isEmpty(data)) {
            RaidersDetailsActivity.gotoRaidersDetailsActivity(data)
        }
    }
}
