// Stand-in for the Tencent X5 web SDK (not served; its engine is a downloaded native core): only
// the members this app calls. No X5 core is fetched: web views run on the platform WebView.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class QbSdk {

    /**
     * The callback, when given, hears on the main thread that the platform core is in use.
     */
    public static void initX5Environment(Context context, PreInitCallback callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onViewInitFinished(false));
        }
    }

    public interface PreInitCallback {

        void onViewInitFinished(boolean isX5Core);
    }
}
