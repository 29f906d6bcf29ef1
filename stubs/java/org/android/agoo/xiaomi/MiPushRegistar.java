// Stand-in for the Umeng/Agoo Xiaomi push channel (not served; a device service): only the
// members this app calls. There is no vendor channel to register with.
package org.android.agoo.xiaomi;

import android.content.Context;

public class MiPushRegistar {

    public static void register(Context context, String appId, String appKey) {
    }
}
