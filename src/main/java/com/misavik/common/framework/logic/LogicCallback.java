package com.misavik.common.framework.logic;

import android.os.Message;

/**
 * A UI tag that receives logic and task results: what is the request id, obj the result or the
 * Throwable. Called on the main thread.
 */
public interface LogicCallback {
    void call(Message msg);
}
