package com.misavik.qz.widget.jsbridge;

/**
 * Handles one named message from the page (registered with X5BridgeWebView.registerHandler);
 * the reply, if the page wants one, goes through function.
 */
public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
