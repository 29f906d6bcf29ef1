/*
 * Single handler contract: takes a name and data, and replies through the given callback.
 */
package com.misavik.commonlib.widget.bridge;

public interface BridgeHandler {
    void handler(String handlerName, String data, CallBackFunction callBackFunction);
}
