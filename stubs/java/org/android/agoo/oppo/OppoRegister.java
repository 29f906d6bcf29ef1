// Stand-in for the Umeng/Agoo OPPO push channel (not served; a device service): only the
// members this app calls. There is no vendor channel to register with.
package org.android.agoo.oppo;

import android.content.Context;

public class OppoRegister {

    public static void register(Context context, String appKey, String appSecret) {
    }
}
