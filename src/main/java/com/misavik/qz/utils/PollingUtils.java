package com.misavik.qz.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

/**
 * 消息轮询：每次只设一次性闹钟，由接收者收到后再设下一次
 */
public class PollingUtils {

    /**
     * 轮询间隔(秒)
     */
    public static final int SECONDS = 60;

    public static final String ACTION = "com.misavik.qz.action.POLLING";

    /**
     * Arms a one-shot alarm that sends the action to the receiver class after seconds. Arming
     * again replaces the pending one, so there is never more than one.
     */
    public static void startExactAgain(Context context, int seconds, Class<?> cls, String action) {
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, cls);
        intent.setAction(action);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, flags);
        long triggerAtTime = SystemClock.elapsedRealtime() + seconds * 1000L;
        // Without the exact-alarm grant (Android 12+) the alarm is still set, only inexact.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !manager.canScheduleExactAlarms()) {
            manager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAtTime, pendingIntent);
        } else {
            manager.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP, triggerAtTime, pendingIntent);
        }
    }
}
