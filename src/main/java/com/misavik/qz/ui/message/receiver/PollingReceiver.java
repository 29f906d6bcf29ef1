/*
 * Each alarm broadcast re-arms a one-shot alarm, so the alarms repeat indefinitely, and then
 * fetches the newest messages for the top activity.
 */
package com.misavik.qz.ui.message.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.misavik.common.framework.ui.activity.ActivityStack;
import com.misavik.qz.utils.PollingUtils;
import com.misavik.qz.utils.Utils;

public class PollingReceiver extends BroadcastReceiver {
	public static String TAG = "PollingReceiver";

	@Override
	public void onReceive(Context context, Intent intent) {
		// The alarm is re-armed before the work below so that an exception there cannot stop the
		// polling.
		PollingUtils.startExactAgain(context, PollingUtils.SECONDS, PollingReceiver.class,
				PollingUtils.ACTION);   //开启一次性闹钟，实现长期重复

		try{
			// The cast throws when the top activity is not a FragmentActivity, and that exception
			// is caught and printed.
			Utils.newestMsg((FragmentActivity) ActivityStack.getInstance().getLastActivity());
		}catch (Exception e){
			e.printStackTrace();
		}
	}
}
