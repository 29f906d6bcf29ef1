package com.misavik.common.framework.task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs tasks on a shared thread pool and posts each result back to the task's UI tag.
 */
public class TaskExecutor {

    private static TaskExecutor sInstance;

    private final ExecutorService executor = Executors.newCachedThreadPool();

    public static synchronized TaskExecutor getInstance() {
        if (sInstance == null) {
            sInstance = new TaskExecutor();
        }
        return sInstance;
    }

    public void execute(Task task) {
        executor.execute(() -> task.publishResult(task.doInBackground()));
    }
}
