/*
 * Checks whether the app may post notifications, opens a system settings screen for them, and
 * posts notifications that send a broadcast to NotificationClickReceiver when tapped.
 * isNotificationEnabled picks a reflection-based check by SDK level and never throws on reflection
 * failure, returning a fallback answer instead. gotoNotificationSetting always starts its screen
 * with REQUEST_SETTING_NOTIFICATION, so the calling Activity can recheck the state in
 * onActivityResult. createNotifitionWirhUrlImg optionally loads a large icon with Glide, then
 * hands every field to createNotifition, which builds the notification and posts it on the
 * "default" channel.
 */
package com.misavik.qz.utils;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.misavik.common.util.LogUtil;
import com.misavik.qz.R;
import com.misavik.qz.ui.message.receiver.NotificationClickReceiver;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class NotificationUtils {

    /**
     * 判断是不是开启了通知
     */
    public static boolean isNotificationEnabled(Context context) {
        // API 26 and above ask the notification service directly; older levels go through
        // AppOpsManager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return isEnableV26(context);
        } else {
            return isEnableV19(context);
        }
    }

    private static final String sTAG = "NotificationUtils";
    private static final String OP_POST_NOTIFICATION = "OP_POST_NOTIFICATION";
    private static final String CHECK_OP_NO_THROW = "checkOpNoThrow";
    /**
     * Request code for every startActivityForResult call in gotoNotificationSetting, including the
     * fallback in its catch block.
     */
    public final static int REQUEST_SETTING_NOTIFICATION = 1001;

    /**
     * Reads the hidden OP_POST_NOTIFICATION constant by reflection and passes it to checkOpNoThrow
     * with this app's uid and package; only MODE_ALLOWED counts as enabled, so ignored or errored
     * modes report false.
     */
    private static boolean isEnableV19(Context context) {
        AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;
        try {
            Class appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsClass.getMethod(CHECK_OP_NO_THROW, Integer.TYPE, Integer.TYPE, String.class);
            Field opPostNotificationValue = appOpsClass.getDeclaredField(OP_POST_NOTIFICATION);
            // The field is static, so the object passed to get is ignored and only the constant's
            // value matters.
            int value = (int) opPostNotificationValue.get(Integer.class);
            return ((int) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);
        } catch (ClassNotFoundException e) {
            LogUtil.e(sTAG, e);
        } catch (NoSuchMethodException e) {
            LogUtil.e(sTAG, e);
        } catch (NoSuchFieldException e) {
            LogUtil.e(sTAG, e);
        } catch (InvocationTargetException e) {
            LogUtil.e(sTAG, e);
        } catch (IllegalAccessException e) {
            LogUtil.e(sTAG, e);
        }
        // Reached only when one of the caught reflection exceptions occurred; notifications are
        // then reported as disabled.
        return false;
    }

    private static boolean isEnableV26(Context context) {
        try {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Calls the hidden getService and asks the returned service for this package and uid;
            // any exception from this chain is logged and the public query answers instead.
            Method sService = notificationManager.getClass().getDeclaredMethod("getService");
            sService.setAccessible(true);
            Object sINM = sService.invoke(notificationManager);

            ApplicationInfo appInfo = context.getApplicationInfo();
            String pkg = context.getApplicationContext().getPackageName();
            int uid = appInfo.uid;

            Method areNotificationsEnabled = sINM.getClass().getDeclaredMethod("areNotificationsEnabledForPackage", String.class, Integer.TYPE);
            areNotificationsEnabled.setAccessible(true);
            return (boolean) areNotificationsEnabled.invoke(sINM, pkg, uid);
        } catch (Exception e) {
            LogUtil.e(sTAG, e);
            // Public query, used whenever the hidden method chain above fails.
            return ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).areNotificationsEnabled();
        }
    }

    /**
     * Picks the settings screen by SDK level; a failed start falls back to the general settings
     * screen.
     */
    public static void gotoNotificationSetting(Activity context) {
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, pkg);
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, uid);
                // The package and uid are also put under these plain keys, so a settings screen
                // that reads either key style can find the app.
                intent.putExtra("app_package", pkg);
                intent.putExtra("app_uid", uid);
                context.startActivityForResult(intent, REQUEST_SETTING_NOTIFICATION);
            } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse("package:" + pkg));
                context.startActivityForResult(intent, REQUEST_SETTING_NOTIFICATION);
            } else {
                // Older levels have no per-app screen here, so the general settings screen is
                // opened.
                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                context.startActivityForResult(intent, REQUEST_SETTING_NOTIFICATION);
            }
        } catch (Exception e) {
            // Covers a start that throws, for example when no activity handles the intent; this
            // second start is not guarded.
            Intent intent2 = new Intent(Settings.ACTION_SETTINGS);
            context.startActivityForResult(intent2, REQUEST_SETTING_NOTIFICATION);
            LogUtil.e(sTAG, e);
        }

    }


    /**
     * Without an image URL the notification is posted at once with no large icon; otherwise it is
     * posted from the Glide callback, without a large icon if the bitmap fails to load.
     */
    public static void createNotifitionWirhUrlImg(final Context context, final String id, final String title,
                                                  final String content, final String path, String imgUrl) {
        LogUtil.d("newest_msg" + id + "===" + title + "===" + content + "===" + path + "===" + imgUrl);
        if (TextUtils.isEmpty(imgUrl)) {
            createNotifition(context, id, title, content, path, null);
            return;
        }

        // The bitmap is delivered through one of the two callbacks below, so posting happens
        // asynchronously.
        Glide.with(context).asBitmap().load(imgUrl).into(new SimpleTarget<Bitmap>() {
            public void onResourceReady(Bitmap arg0, Transition<? super Bitmap> arg1) {
                createNotifition(context, id, title, content, path, arg0);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                createNotifition(context, id, title, content, path, null);
            }
        });

    }

    public static void createNotifition(final Context context, String id, String title, String content,
                                        String path, Bitmap bitmap) {
        // The cast keeps the low 32 bits of the clock, so the value may be negative. It serves as
        // both the PendingIntent request code and the notification id, so calls in different
        // milliseconds neither replace each other's notification nor share a PendingIntent.
        int whichOne = (int) System.currentTimeMillis();
        Intent intent = new Intent(context, NotificationClickReceiver.class);
        intent.putExtra("link", path);
        intent.putExtra("id", id);
        // FLAG_UPDATE_CURRENT replaces the extras if a PendingIntent with the same request code
        // already exists; FLAG_IMMUTABLE keeps the link and id fixed once created.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, whichOne, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // The channel id must match the channel created below on API 26 and above.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "default");
        builder.setWhen(System.currentTimeMillis())
                .setContentTitle(title)
                .setContentText(content)
                .setDefaults(NotificationCompat.DEFAULT_LIGHTS)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);

        if (bitmap != null) {
            builder.setLargeIcon(bitmap);
        }

        NotificationManager notifyManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Recreating an existing channel on every post is harmless; it does not change the
            // importance of a channel that already exists.
            NotificationChannel defaultChannel = new NotificationChannel("default", "默认通知",
                    NotificationManager.IMPORTANCE_HIGH);
            notifyManager.createNotificationChannel(defaultChannel);
        }

        Notification notification = builder.build();
        notifyManager.notify(whichOne, notification);

    }


}
