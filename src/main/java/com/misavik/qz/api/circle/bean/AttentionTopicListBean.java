/*
 * Serializable Lombok data holder for one topic entry in an attention list, keyed by a String id.
 */
package com.misavik.qz.api.circle.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class AttentionTopicListBean implements Serializable {
    private String img_url;
    private String img_full_url;
    private String title;
    private String id;
    private int follow_each_other;
    private String from_user_id;
}
