/*
 * Serializable Lombok data holder for one topic in a tag's list, adding a content count beside
 * views.
 */
package com.misavik.qz.api.circle.bean;

import java.io.Serializable;

import lombok.Data;

/**
 * 话题模块
 */

@Data
public class CircleTopicTagsListBean implements Serializable {
    private String id;
    private String tag_id;
    private String title;
    private String img_url;
    private int views_count;
    private int content_count;

}
