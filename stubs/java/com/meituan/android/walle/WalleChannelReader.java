// Stand-in for the Walle channel reader (not served): only the members this app calls. The channel
// is written into an APK's signing block at release time; this build has none.
package com.meituan.android.walle;

import android.content.Context;

public class WalleChannelReader {

    public static String getChannel(Context context) {
        return null;
    }
}
