/*
 * Sets up Umeng push for the app and sends push payloads to badge updates or screen navigation.
 * registerUmengPush configures the push agent, installs a message handler and a click handler,
 * then registers the device and stores the returned token through CommonUtil. A "badge" value in a
 * notification's extras updates a stored count and the launcher icon badge. Custom messages,
 * custom click actions and app-launch clicks all pass their extras to dealWithExtraParam, which
 * opens the push activity. getInstance creates one shared instance on first use.
 */
package com.misavik.qz.utils;

import android.app.Notification;
import android.content.Context;
import android.os.Handler;

import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.LogUtil;
import com.misavik.commonlib.manager.ActivityLauncher;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import java.util.Map;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.json.JSONObject;

public class UmengPushManager {

    private String LOG_TAG = "UmengPushManager %s";
    private static UmengPushManager sManager = null;

    private UmengPushManager() {

    }

    public static UmengPushManager getInstance() {
        // Created on the first call only; later calls return the same object.
        if (sManager == null) {
            sManager = new UmengPushManager();
        }
        return sManager;
    }

    public void registerUmengPush(Context context) {
        PushAgent mPushAgent = PushAgent.getInstance(context);
        mPushAgent.setNotificationPlaySound(1);
        mPushAgent.setDisplayNotificationNumber(10);
        UmengMessageHandler messageHandler = new UmengMessageHandler() {
            @Override
            public Notification getNotification(Context context, UMessage msg) {
                LogUtil.d(msg.getRaw().toString());
                // The default notification is built first so the badge can be attached to it; it
                // is returned even if reading the extras fails.
                Notification notification = super.getNotification(context, msg);
                try {
                    JSONObject jsonObject = new JSONObject(msg.extra);
                    if (jsonObject.has("badge")) {
                        // optInt also converts numeric strings, so an extra of "3" or 3 both store
                        // badge_count 3 and show 3 on the icon; a value that cannot be read as a
                        // number gives 0.
                        int badge = jsonObject.optInt("badge");
                        CommonUtil.addSysIntMap("badge_count", badge);
                        ShortcutBadger.applyCount(context, badge);
                        ShortcutBadger.applyNotification(context, notification, badge);
                    }
                } catch (Exception e) {
                    // Any exception while reading the extras is only logged, so the notification
                    // still appears without a badge.
                    LogUtil.e(LOG_TAG, e.getMessage());
                }
                return notification;
            }

            @Override
            public void dealWithNotificationMessage(final Context context, UMessage msg) {
                // sdk解析通知正文内容,调用此方法
                LogUtil.i(LOG_TAG, "dealWithNotificationMessage:" + msg.getRaw().toString());
                super.dealWithNotificationMessage(context, msg);
            }

            @Override
            public void dealWithCustomMessage(final Context context, UMessage msg) {
                LogUtil.i(LOG_TAG, "dealWithCustomMessage:" + msg.getRaw().toString());
                // Custom messages build no notification here; their extras are used only for
                // navigation.
                dealWithExtraParam(context, msg.extra);
            }
        };
        UmengNotificationClickHandler clickHandler = new UmengNotificationClickHandler() {
            @Override
            public void dealWithCustomAction(Context context, UMessage msg) {
                LogUtil.i(LOG_TAG, "dealWithCustomAction:" + msg.getRaw().toString());
                dealWithExtraParam(context, msg.extra);
            }

            @Override
            public void launchApp(Context context, UMessage msg) {
                LogUtil.i(LOG_TAG, "launchApp" + msg.getRaw().toString());
                dealWithExtraParam(context, msg.extra);
            }

        };
        // Both handlers are installed before register is called.
        mPushAgent.setMessageHandler(messageHandler);
        mPushAgent.setNotificationClickHandler(clickHandler);
        mPushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String s) {
                LogUtil.i(LOG_TAG, "register success :" + s);
                CommonUtil.addSysMap("deviceToken", s);
            }

            @Override
            public void onFailure(String s, String s1) {
                LogUtil.i(LOG_TAG, "register fail");
                // On failure the stored token is overwritten with an empty string.
                CommonUtil.addSysMap("deviceToken", "");
            }
        });
    }

    /**
     * 处理界面跳转
     */
    private void dealWithExtraParam(Context context, final Map<String, String> map) {
        // new Handler() binds to the calling thread's Looper, so the caller must be on a thread
        // that has one; the navigation runs later as a posted task.
        Handler mHandler = new Handler();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                String scheme = "";
                String sendId = "";
                try {
                    JSONObject jsonObject = new JSONObject(map);
                    if (jsonObject.has("scheme")) {
                        scheme = jsonObject.optString("scheme");
                    }
                    if (jsonObject.has("send_id")) {
                        sendId = jsonObject.optString("send_id");
                    }
                } catch (Exception e) {
                    LogUtil.e(LOG_TAG, e.getMessage());
                } finally {
                    // Runs in finally, so the activity opens even when parsing fails, with empty
                    // strings for any missing key; extras holding only scheme "x" give scheme "x"
                    // and sendId "".
                    ActivityLauncher.gotoEmptyPushActivity(scheme, sendId);
                }
            }
        });
    }
}
