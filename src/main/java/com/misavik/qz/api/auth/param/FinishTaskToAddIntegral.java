/*
 * Names a task by task_id, with an optional target given by to_id and to_type.
 */
package com.misavik.qz.api.auth.param;

/**
 * 完成任务拿积分
 */
public class FinishTaskToAddIntegral {
    /**
     * 任务ID
     */
    int task_id;
    String to_id;
    /**
     * A boxed Integer, so the one-argument constructor leaves it null rather than 0, while the
     * three-argument constructor autoboxes the int it is given.
     */
    Integer to_type;

    public FinishTaskToAddIntegral(int task_id, String to_id, int to_type) {
        this.task_id = task_id;
        this.to_id = to_id;
        this.to_type = to_type;
    }
    /**
     * 不使用 to_id 和 to_type 这两个参数
     */
    public FinishTaskToAddIntegral(int task_id) {
        this.task_id = task_id;
    }

    public int getTask_id() {
        return task_id;
    }
}
