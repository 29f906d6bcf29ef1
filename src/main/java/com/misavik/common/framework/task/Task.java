package com.misavik.common.framework.task;

import com.misavik.common.framework.logic.EventLogic;

/**
 * Background work run by TaskExecutor. The value returned by doInBackground reaches the UI tag
 * like a logic result, under the what given here.
 */
public abstract class Task extends EventLogic {

    private final int what;

    public Task(int what, Object uiTag) {
        super(uiTag);
        this.what = what;
    }

    /**
     * Runs off the main thread.
     */
    public abstract Object doInBackground();

    void publishResult(Object result) {
        onResult(what, result);
    }
}
