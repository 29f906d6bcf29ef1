/*
 * Holds one send_id string, set by the constructor and never read here.
 */
package com.misavik.qz.api.auth.param;

/**
 * 推送反馈
 */
public class PushFeedbackParam {
    String send_id;

    public PushFeedbackParam(String send_id) {
        this.send_id = send_id;
    }
}
