// Stand-in for the Umeng/Agoo Huawei push channel (not served; a device service): only the
// members this app calls. There is no vendor channel to register with.
package org.android.agoo.huawei;

import android.app.Application;

public class HuaWeiRegister {

    public static void register(Application application) {
    }
}
