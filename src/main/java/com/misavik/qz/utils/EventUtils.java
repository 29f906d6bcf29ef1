/*
 * A thin wrapper over the default EventBus that sends every event as an android.os.Message, with
 * the key in what and the data in obj, so subscribers receive a Message and switch on what.
 * register and unregister check isRegistered first, so repeat calls do nothing.
 */
package com.misavik.qz.utils;

import android.os.Message;

import org.greenrobot.eventbus.EventBus;

public class EventUtils {

    public static void register(Object subscriber) {
        EventBus eventBus = EventBus.getDefault();
        if (!eventBus.isRegistered(subscriber)) {
            eventBus.register(subscriber);
        }
    }
    public static void unregister(Object subscriber) {
        EventBus eventBus =EventBus.getDefault();
        if (eventBus.isRegistered(subscriber)) {
            eventBus.unregister(subscriber);
        }
    }

    public static void post(int eventKey, Object eventData) {
        // Message.obtain reuses a pooled instance; postMessage leaves obj null.
        Message message=Message.obtain();
        message.what=eventKey;
        message.obj=eventData;
        EventBus.getDefault().post(message);
    }

    public static void postMessage(int eventKey) {
        Message message=Message.obtain();
        message.what=eventKey;
        EventBus.getDefault().post(message);
    }
}
