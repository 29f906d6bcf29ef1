/*
 * Holds one saved decoration guide from the collection list: its id, title, tags and cover url,
 * all as read-only strings.
 */
package com.misavik.qz.api.collection.bean;

/**
 * 收藏的装修攻略.
 */
public class StrategyCollection {
    String id;
    String title;
    /**
     * Tags come as a single string, not a list.
     */
    String tags;
    String images;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTags() {
        return tags;
    }

    /**
     * The cover image url.
     */
    public String getImages() {
        return images;
    }
}
