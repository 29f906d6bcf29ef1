/*
 * Adapts ShareSDK PlatformActionListener callbacks to OnShareResultCallback, mapping complete to
 * onSuccess, error to onFailure and cancel to onCancel. The platform, action code, result map and
 * throwable are dropped, and a null callback turns every event into a no-op.
 */
package com.misavik.qz.share;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.misavik.qz.share.listener.OnShareResultCallback;

import java.util.HashMap;

public class ShareListener implements PlatformActionListener {

    private OnShareResultCallback mResultCallback;

    public ShareListener(OnShareResultCallback resultCallback) {
        mResultCallback = resultCallback;
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        if (null != mResultCallback) {
            mResultCallback.onSuccess();
        }
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        if (null != mResultCallback) {
            mResultCallback.onFailure();
        }
    }

    @Override
    public void onCancel(Platform platform, int i) {
        if (null != mResultCallback) {
            mResultCallback.onCancel();
        }
    }
}
