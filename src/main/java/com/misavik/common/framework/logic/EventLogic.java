package com.misavik.common.framework.logic;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Delivers results to the UI tag given in the constructor. onResult builds a Message (what, obj)
 * and hands it to the tag's LogicCallback.call on the main thread. After unregister, or with a
 * tag that is no LogicCallback, results are dropped.
 */
public abstract class EventLogic {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private Object uiTag;

    public EventLogic(Object uiTag) {
        this.uiTag = uiTag;
    }

    protected void onResult(int what, Object obj) {
        Message message = Message.obtain();
        message.what = what;
        message.obj = obj;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver(message);
        } else {
            MAIN_HANDLER.post(() -> deliver(message));
        }
    }

    private void deliver(Message message) {
        // Read at delivery time, so a result arriving after unregister is dropped.
        if (uiTag instanceof LogicCallback) {
            ((LogicCallback) uiTag).call(message);
        }
    }

    /**
     * Detaches the UI tag; the presenters call it for their logics when they are destroyed.
     */
    public void unregister() {
        uiTag = null;
    }
}
