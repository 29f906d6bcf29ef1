/*
 * Reads the X-QZ-SRC entry with android-ydd as the second argument and hands the result straight
 * back to the page through the callback.
 */
package com.misavik.qz.ui.fragment

import com.misavik.common.util.CommonUtil
import com.misavik.qz.widget.jsbridge.BridgeHandler
import com.misavik.qz.widget.jsbridge.CallBackFunction

/**
 * Returns the stored X-QZ-SRC value to the page.
 */
internal object SysHeaderBridgeHandler : BridgeHandler {
    override fun handler(data: String?, function: CallBackFunction) {
        function.onCallBack(CommonUtil.getSysMap("X-QZ-SRC", "android-ydd"))
    }
}
