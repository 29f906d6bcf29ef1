/*
 * Receives one reply string; handlers call it to answer.
 */
package com.misavik.commonlib.widget.bridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
