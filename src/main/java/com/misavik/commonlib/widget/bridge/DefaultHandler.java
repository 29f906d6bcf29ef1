/*
 * Fallback handler that ignores name and data, answers a fixed string, and skips the reply when
 * the callback is null.
 */
package com.misavik.commonlib.widget.bridge;

public class DefaultHandler implements BridgeHandler {
    @Override
    public void handler(String handlerName, String data, CallBackFunction callBackFunction) {
        if (callBackFunction != null) {
            callBackFunction.onCallBack("DefaultHandler response data");
        }
    }
}
