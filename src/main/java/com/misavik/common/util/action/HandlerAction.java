package com.misavik.common.util.action;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Main-thread posting. Runnables are posted with the implementer as token, so removeCallbacks()
 * drops everything this object still has pending (done in onDestroy of the bases).
 */
public interface HandlerAction {

    Handler HANDLER = new Handler(Looper.getMainLooper());

    default boolean postDelayed(Runnable r, long delayMillis) {
        if (delayMillis < 0) {
            delayMillis = 0;
        }
        return HANDLER.postAtTime(r, this, SystemClock.uptimeMillis() + delayMillis);
    }

    default void removeCallbacks(Runnable r) {
        HANDLER.removeCallbacks(r);
    }

    default void removeCallbacks() {
        HANDLER.removeCallbacksAndMessages(this);
    }
}
