// Stand-in for the Umeng/Agoo Meizu push channel (not served; a device service): only the members
// this app calls. Meizu's push service never broadcasts to it here.
package org.android.agoo.mezu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MeizuPushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
