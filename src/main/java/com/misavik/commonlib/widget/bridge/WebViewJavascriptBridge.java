/*
 * Sending contract: data goes out alone, or with a callback for the reply.
 */
package com.misavik.commonlib.widget.bridge;

public interface WebViewJavascriptBridge {
    void send(String data);

    void send(String data, CallBackFunction callBackFunction);
}
