package com.misavik.qz.widget.jsbridge;

/**
 * Receives a reply: the page's answer to callHandler, or the native answer to a page message.
 */
public interface CallBackFunction {
    void onCallBack(String data);
}
