/*
 * Fetches circle video details for the id the page sends. The reply goes to
 * CircleVideoResultConsumer and any error goes to CircleVideoErrorConsumer.
 */
package com.misavik.qz.ui.fragment

import android.text.TextUtils
import com.misavik.qz.widget.jsbridge.BridgeHandler
import com.misavik.qz.widget.jsbridge.CallBackFunction

/**
 * Loads the circle video with the given id and opens it.
 */
internal class CircleVideoBridgeHandler(val fragment: WebViewFragment) : BridgeHandler {
    override fun handler(data: String?, function: CallBackFunction?) {
        // Null or empty data sends no request. The null test also lets data be passed on as a
        // non-null String.
        if (!TextUtils.isEmpty(data) && data != null) {
            fragment.addDisposable(fragment.circleModel.circleVideoDetails("" + data)
                    .subscribe(CircleVideoResultConsumer<Any>(data), CircleVideoErrorConsumer<Any>(this@CircleVideoBridgeHandler)))
        }
    }
}
