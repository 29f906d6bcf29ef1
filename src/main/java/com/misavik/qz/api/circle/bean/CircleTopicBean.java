/*
 * Serializable Lombok data holder for one topic, carrying its tag id, title, image and view count.
 */
package com.misavik.qz.api.circle.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 话题模块
 */

@Data
public class CircleTopicBean implements Serializable {

    private String id;
    private String tag_id;
    private String title;
    private String img_url;
    private int views_count;
    private int is_like;

}
