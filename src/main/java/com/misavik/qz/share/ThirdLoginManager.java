/*
 * Runs a third-party login through a ShareSDK Platform and reports the result to an
 * OnThirdResultCallback. A valid stored authorization is removed first, and the account is removed
 * again after an error or cancel, so each call starts a fresh authorization. On completion the
 * callback receives the platform's stored account data from getDb.
 */
package com.misavik.qz.share;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.misavik.qz.share.listener.OnThirdResultCallback;

import java.util.HashMap;

public class ThirdLoginManager {

    public static void authorize(Platform platform, final OnThirdResultCallback callback) {
        // A null platform or callback makes the call a silent no-op.
        if (platform == null || callback == null) {
            return;
        }

        if (platform.isAuthValid()) {
            platform.removeAccount(true);
        }

        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i,
                                   HashMap<String, Object> hashMap) {
                callback.onSuccess(platform.getDb());
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                // Remove Account,Even if the operation fails.
                platform.removeAccount(true);
                callback.onFailure();
            }

            @Override
            public void onCancel(Platform platform, int i) {
                // Remove Account,Even if the operation fails.
                platform.removeAccount(true);
                callback.onCancel();
            }
        });
        // SSO is turned off before showUser(null) starts the request; the listener above is set
        // first so it receives this request's result.
        platform.SSOSetting(false);
        platform.showUser(null);

    }

}
