// Stand-in for the Umeng push SDK (not served; a device service): only the members this app calls,
// plus test hooks. No push channel is opened: a test hands messages to deliverMessage and taps
// to clickNotification, and they reach the handlers the app registered, as pushed messages would.
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.entity.UMessage;

public class PushAgent {

    private static PushAgent sInstance;
    /**
     * The token register hands back; null (the default) makes registration fail.
     */
    private static String sDeviceToken;

    private Context mContext;
    private UmengMessageHandler mMessageHandler = new UmengMessageHandler();
    private UmengNotificationClickHandler mClickHandler = new UmengNotificationClickHandler();

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PushAgent();
        }
        sInstance.mContext = context.getApplicationContext();
        return sInstance;
    }

    public static void setup(Context context, String appKey, String messageSecret) {
    }

    /**
     * Test hook: the device token that register reports; null makes register report a failure.
     */
    public static void setDeviceToken(String deviceToken) {
        sDeviceToken = deviceToken;
    }

    public void register(IUmengRegisterCallback callback) {
        final String token = sDeviceToken;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (token != null) {
                callback.onSuccess(token);
            } else {
                callback.onFailure("-1", "push service not available");
            }
        });
    }

    public void register(UPushRegisterCallback callback) {
        final String token = sDeviceToken;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (token != null) {
                callback.onSuccess(token);
            } else {
                callback.onFailure("-1", "push service not available");
            }
        });
    }

    public void onAppStart() {
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        mMessageHandler = handler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        mClickHandler = handler;
    }

    public void setDisplayNotificationNumber(int number) {
    }

    public void setNotificationPlaySound(int mode) {
    }

    public void setResourcePackageName(String packageName) {
    }

    /**
     * Test hook: a message arriving from the push channel, handed to the registered message
     * handler on the calling thread.
     */
    public void deliverMessage(UMessage msg) {
        mMessageHandler.handleMessage(mContext, msg);
    }

    /**
     * Test hook: a tap on a message's notification, handed to the registered click handler on
     * the calling thread.
     */
    public void clickNotification(UMessage msg) {
        mClickHandler.handleMessage(mContext, msg);
    }
}
