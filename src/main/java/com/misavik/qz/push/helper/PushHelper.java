/*
 * Sets up Umeng analytics and push for the app. preInit registers the keys and channel, and init
 * completes the configuration. init installs custom message and click handlers, requests a device
 * token, and registers vendor channels in the main process only. The channel and device token are
 * stored through CommonUtil.addSysMap. Clicked notifications, custom actions and custom messages
 * all end in dealWithExtraParam, which forwards their scheme and send id to the empty push
 * activity.
 */
package com.misavik.qz.push.helper;

import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.meituan.android.walle.WalleChannelReader;
import com.misavik.common.util.CommonUtil;
import com.misavik.common.util.LogUtil;
import com.misavik.commonlib.manager.ActivityLauncher;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.entity.UMessage;

import java.util.Map;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.mezu.MeizuRegister;
import org.android.agoo.oppo.OppoRegister;
import org.android.agoo.vivo.VivoRegister;
import org.android.agoo.xiaomi.MiPushRegistar;
import org.json.JSONObject;

public class PushHelper {

    public static void preInit(Context context) {
        UMConfigure.setLogEnabled(false);
        PushAgent.setup(context, PushConstants.APP_KEY, PushConstants.MESSAGE_SECRET);
        UMConfigure.preInit(context, PushConstants.APP_KEY, WalleChannelReader.getChannel(context.getApplicationContext()));
    }

    public static void init(Context context) {
        String channel = WalleChannelReader.getChannel(context);
        // WalleChannelReader returns null when the APK carries no channel info, so the fixed
        // fallback keeps X-QZ-SRC and the Umeng channel non-empty.
        if (TextUtils.isEmpty(channel)) channel = "android-ydd";
        CommonUtil.addSysMap("X-QZ-SRC", channel);
        UMConfigure.init(context, PushConstants.APP_KEY, channel, UMConfigure.DEVICE_TYPE_PHONE, PushConstants.MESSAGE_SECRET);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        //支持在子进程中统计自定义事件
        UMConfigure.setProcessEvent(true);
        MobclickAgent.setCatchUncaughtExceptions(true);
        PushAgent mPushAgent = PushAgent.getInstance(context);
        mPushAgent.setResourcePackageName("com.misavik.qz");
        pushSetting(context);

        //注册推送服务
        mPushAgent.register(new UPushRegisterCallback() {

            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回device token
                LogUtil.i("register success :" + deviceToken);
                // Stores the token under deviceToken for later use elsewhere in the app.
                CommonUtil.addSysMap("deviceToken",deviceToken);

            }

            @Override
            public void onFailure(String s, String s1) {
                LogUtil.i("register failure：--> " + "code:" + s + ",desc:" + s1);
                // On failure this overwrites any earlier token with an empty string.
                CommonUtil.addSysMap("deviceToken","");
            }
        });

        // init may run in every process of the app, so vendor channels are registered only once,
        // from the main process.
        if (UMUtils.isMainProgress(context)) {
            registerDeviceChannel(context);
        }
    }

    /**
     * Registers each vendor channel with its credentials from PushConstants. Huawei needs an
     * Application, so the application context is cast.
     */
    private static void registerDeviceChannel(Context context) {
        //小米通道
        MiPushRegistar.register(context, PushConstants.MI_ID, PushConstants.MI_KEY);
        //华为通道
        HuaWeiRegister.register((Application) context.getApplicationContext());
        //魅族通道
        MeizuRegister.register(context, PushConstants.MEI_ZU_ID, PushConstants.MEI_ZU_KEY);
        //OPPO通道
        OppoRegister.register(context, PushConstants.OPPO_KEY, PushConstants.OPPO_SECRET);
        //VIVO通道
        VivoRegister.register(context);
    }

    private static void pushSetting(Context context) {
        PushAgent mPushAgent = PushAgent.getInstance(context);
        mPushAgent.setNotificationPlaySound(1);
        // Keeps at most 10 of this app's notifications shown at once.
        mPushAgent.setDisplayNotificationNumber(10);
        //消息处理自定义
        UmengMessageHandler messageHandler = new UmengMessageHandler() {

            @Override
            public void dealWithNotificationMessage(Context context, UMessage uMessage) {
                super.dealWithNotificationMessage(context, uMessage);
                LogUtil.i("notification receiver:" + uMessage.getRaw().toString());
            }

            //通知自定义，处理角标
            @Override
            public Notification getNotification(Context context, UMessage msg) {
                LogUtil.d(msg.getRaw().toString());
                // The default notification is built first so the badge count can be attached to
                // it.
                Notification notification = super.getNotification(context, msg);
                try {
                    JSONObject extra = new JSONObject(msg.extra);
                    if (extra.has("badge")) {
                        // optInt converts string values: a badge of "3" gives 3, and a non-numeric
                        // value gives 0. The count is saved as badge_count and then applied both
                        // to the launcher icon and to the notification.
                        int badge_count = extra.optInt("badge");
                        CommonUtil.addSysIntMap("badge_count", badge_count);
                        ShortcutBadger.applyCount(context, badge_count);
                        ShortcutBadger.applyNotification(context,notification,badge_count);
                    }
                } catch (Exception ex) {
                    LogUtil.e(ex.getMessage());
                }
                // Returned even when badge parsing fails, so a bad extra never suppresses the
                // notification.
                return notification;
            }

            @Override
            public void dealWithCustomMessage(Context context, UMessage uMessage) {
                super.dealWithCustomMessage(context, uMessage);
                LogUtil.i("custom receiver:" + uMessage.getRaw().toString());
                // Custom messages are routed the same way as clicked notifications.
                dealWithExtraParam(context, uMessage.extra);
            }
        };

        mPushAgent.setMessageHandler(messageHandler);
        //消息点击自定义
        UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler() {
            @Override
            public void openActivity(Context context, UMessage uMessage) {
                super.openActivity(context, uMessage);
                LogUtil.i("click openActivity: " + uMessage.getRaw().toString());
            }

            @Override
            public void launchApp(Context context, UMessage uMessage) {
                super.launchApp(context, uMessage);
                LogUtil.i("click launchApp: " + uMessage.getRaw().toString());
                dealWithExtraParam(context, uMessage.extra);
            }

            @Override
            public void dismissNotification(Context context, UMessage uMessage) {
                super.dismissNotification(context, uMessage);
                LogUtil.i("click dismissNotification: " + uMessage.getRaw().toString());
            }

            @Override
            public void dealWithCustomAction(Context context, UMessage uMessage) {
                // Unlike the other overrides, this one does not call super, so only this app's
                // routing runs.
                LogUtil.i("dealWithCustomAction:" + uMessage.getRaw().toString());
                dealWithExtraParam(context, uMessage.extra);
            }
        };
        mPushAgent.setNotificationClickHandler(notificationClickHandler);
    }

    /**
     * Posts the work to a Handler created on the calling thread. The finally block navigates even
     * if parsing fails, passing empty strings for any missing key.
     */
    private static void dealWithExtraParam(Context context, Map<String, String> map) {
        new Handler().post(() -> {
            String scheme = "";
            String send_id = "";
            try {
                JSONObject extra = new JSONObject(map);
                if (extra.has("scheme")) scheme = extra.optString("scheme");
                if (extra.has("send_id")) send_id = extra.optString("send_id");
            } catch (Exception ex) {
                LogUtil.e(ex.getMessage());
            } finally {
                ActivityLauncher.gotoEmptyPushActivity(scheme, send_id);
            }
        });

    }


}
