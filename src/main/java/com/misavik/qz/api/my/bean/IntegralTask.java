package com.misavik.qz.api.my.bean;

/**
 * 积分任务: done once had_did reaches need_did.
 */
public class IntegralTask {
    int task_id;
    int task_type;
    String task_name;
    int score;
    int had_did;
    int need_did;
    String button_text;

    public int getTask_id() {
        return task_id;
    }

    /**
     * 任务分组 (daily, newcomer, ...); tasks of one list share it.
     */
    public int getTask_type() {
        return task_type;
    }

    public String getTask_name() {
        return task_name;
    }

    public int getScore() {
        return score;
    }

    public int getHad_did() {
        return had_did;
    }

    public int getNeed_did() {
        return need_did;
    }

    public String getButton_text() {
        return button_text;
    }
}
