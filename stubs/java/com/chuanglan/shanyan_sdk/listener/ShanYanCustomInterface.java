// Stand-in for the Chuanglan Shanyan one-key login SDK (not served; needs the carrier network):
// only the members this app calls.
package com.chuanglan.shanyan_sdk.listener;

import android.content.Context;
import android.view.View;

public interface ShanYanCustomInterface {

    void onClick(Context context, View view);
}
