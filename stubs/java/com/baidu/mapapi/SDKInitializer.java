// Stand-in for the Baidu Map SDK (not served; a native map renderer): only the members this app
// calls. There is no engine to start.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    public static void setAgreePrivacy(Context context, boolean agreed) {
    }

    public static void initialize(Context context) {
    }
}
