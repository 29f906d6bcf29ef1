// Stand-in for Tencent UGCKit (not served; a source module over the native LiteAV SDK): only the
// members this app calls.
package com.tencent.qcloud.ugckit;

import android.content.Context;

public class UGCKit {

    private static Context sAppContext;

    /**
     * Called once from the Application; getAppContext is null before it.
     */
    public static void init(Context context) {
        sAppContext = context.getApplicationContext();
    }

    public static Context getAppContext() {
        return sAppContext;
    }
}
