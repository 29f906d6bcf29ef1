// Stand-in for the Umeng/Agoo vivo push channel (not served; a device service): only the
// members this app calls. There is no vendor channel to register with.
package org.android.agoo.vivo;

import android.content.Context;

public class VivoRegister {

    public static void register(Context context) {
    }
}
