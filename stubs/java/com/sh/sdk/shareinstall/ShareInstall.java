// Stand-in for the ShareInstall SDK (not served; a network service): only the members this app
// calls, plus a test hook. The parameters behind a wake-up link come from ShareInstall's servers;
// here they are what setWakeUpParams set, or an empty JSON object.
package com.sh.sdk.shareinstall;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.sh.sdk.shareinstall.listener.AppGetWakeUpListener;

public class ShareInstall {

    private static final ShareInstall sInstance = new ShareInstall();
    private static String sWakeUpParams;

    public static ShareInstall getInstance() {
        return sInstance;
    }

    public void init(Context context) {
    }

    /**
     * Test hook: the parameters (JSON) the next wake-ups hand back; null means none.
     */
    public static void setWakeUpParams(String params) {
        sWakeUpParams = params;
    }

    /**
     * Answers on the main thread.
     */
    public void getWakeUpParams(Intent intent, AppGetWakeUpListener listener) {
        final String params = sWakeUpParams != null ? sWakeUpParams : "{}";
        new Handler(Looper.getMainLooper()).post(() -> listener.onGetWakeFinish(params));
    }
}
