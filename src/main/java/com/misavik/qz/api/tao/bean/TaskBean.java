/*
 * Holds one task with its progress counters as ints, so completion is found by comparing had_did
 * with need_did. score stays text.
 */
package com.misavik.qz.api.tao.bean;

/**
 * 现金券任务: done once had_did reaches need_did; score is the reward text.
 */
public class TaskBean {
    int task_id;
    String task_name;
    String icon_url;
    String score;
    int had_did;
    int need_did;

    public int getTask_id() {
        return task_id;
    }

    public String getTask_name() {
        return task_name;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public String getScore() {
        return score;
    }

    public int getHad_did() {
        return had_did;
    }

    public int getNeed_did() {
        return need_did;
    }
}
