/*
 * Wraps the default EventBus: posts android Message objects carrying a what code and optional
 * payload, and registers or unregisters subscribers only when their current state differs.
 */
package com.misavik.commonlib.util;

import android.os.Message;

import org.greenrobot.eventbus.EventBus;

public class EventUtils {
    /**
     * 发送消息
     */
    public static void postMessage(int what) {
        Message message = Message.obtain();
        message.what = what;
        EventBus.getDefault().post(message);
    }

    public static void register(Object obj) {
        EventBus eventBus = EventBus.getDefault();
        // The check avoids the exception EventBus throws when the same subscriber is registered
        // twice.
        if(!eventBus.isRegistered(obj)){
            eventBus.register(obj);
        }
    }

    public static void unregister(Object obj) {
        EventBus eventBus = EventBus.getDefault();
        if(eventBus.isRegistered(obj)){
            eventBus.unregister(obj);
        }
    }

    /**
     * 发送消息
     */
    public static void post(int what, Object obj) {
        Message message = Message.obtain();
        message.what = what;
        message.obj = obj;
        EventBus.getDefault().post(message);
    }
}
