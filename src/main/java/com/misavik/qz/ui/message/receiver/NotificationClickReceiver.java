/*
 * Opens the push landing screen through ActivityLauncher, using the broadcast's "link" and "id"
 * string extras, which are null when absent.
 */
package com.misavik.qz.ui.message.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.misavik.commonlib.manager.ActivityLauncher;

public class NotificationClickReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        ActivityLauncher.gotoEmptyPushActivity(intent.getStringExtra("link"), intent.getStringExtra("id"));
    }
}
