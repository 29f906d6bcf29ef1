/*
 * Posts runnables to the main looper, at once or after a delay, and returns a handle whose cancel
 * drops them if they have not run.
 */
package com.misavik.commonlib.util;

import android.os.Handler;
import android.os.Looper;

public class RunUiThread {
    public static Message run(Runnable r) {
        // A new Handler per call means cancel, which clears this handler's queue with a null
        // token, removes only this runnable.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(r);
        return new Message(handler);
    }

    public static Message run(Runnable r, long delay) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(r, delay);
        return new Message(handler);
    }

    public static class Message {
        private Handler mHandler;

        public Message(Handler handler) {
            this.mHandler = handler;
        }

        /**
         * Once the runnable has run there is nothing left to remove, so the call has no effect.
         */
        public void cancel() {
            if (mHandler != null) {
                mHandler.removeCallbacksAndMessages(null);
            }
        }
    }
}
