// Stand-in for the Umeng/Agoo Meizu push channel (not served; a device service): only the
// members this app calls. There is no vendor channel to register with.
package org.android.agoo.mezu;

import android.content.Context;

public class MeizuRegister {

    public static void register(Context context, String appId, String appKey) {
    }
}
