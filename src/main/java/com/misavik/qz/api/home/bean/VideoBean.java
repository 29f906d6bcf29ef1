/*
 * Holds one video list row as received, with getters only and no setters; the cover sizes are
 * strings, while views and collects are ints that stay 0 when never assigned.
 */
package com.misavik.qz.api.home.bean;

/**
 * 视频 list item. The cover size may be missing, so it stays a nullable string.
 */
public class VideoBean {
    String id;
    String title;
    String img_url;
    /**
     * A caller needs to parse width and height before sizing a view, and must allow for null or
     * non-numeric text first.
     */
    String img_width;
    String img_height;
    String teacher_name;
    String teacher_img;
    int views;
    int collects;
    String recommend_keyword;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getImg_width() {
        return img_width;
    }

    public String getImg_height() {
        return img_height;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public String getTeacher_img() {
        return teacher_img;
    }

    public int getViews() {
        return views;
    }

    public int getCollects() {
        return collects;
    }

    public String getRecommend_keyword() {
        return recommend_keyword;
    }
}
