package com.misavik.qz.api.home.bean;

/**
 * One description block of a brand (工艺, 适用性...): a heading and its text.
 */
public class MaterialType {
    String title;
    String content;

    public MaterialType(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
