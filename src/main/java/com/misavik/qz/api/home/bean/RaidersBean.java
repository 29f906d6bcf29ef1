/*
 * Read-only holder for one strategy list row; views and collects are plain int counters that stay
 * 0 when never assigned.
 */
package com.misavik.qz.api.home.bean;

/**
 * 装修攻略 list item.
 */
public class RaidersBean {
    String id;
    String title;
    String images;
    int views;
    int collects;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The cover image url.
     */
    public String getImages() {
        return images;
    }

    public int getViews() {
        return views;
    }

    public int getCollects() {
        return collects;
    }
}
