/*
 * Holds one knowledge notice with its display text, target url, push time and read flag.
 * setIs_read stores a raw code to mark an item read locally, and getIs_read turns that code into a
 * boolean.
 */
package com.misavik.qz.api.message.bean;

/**
 * 装修知识 notice. is_read is 1 once read; url opens the article.
 */
public class DecorationKnoledgeBean {
    String id;
    String title;
    String sub_title;
    String tip_tag;
    String img_url;
    String url;
    long push_time;
    int is_read;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSub_title() {
        return sub_title;
    }

    public String getTip_tag() {
        return tip_tag;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getUrl() {
        return url;
    }

    public long getPush_time() {
        return push_time;
    }

    /**
     * Only 1 reads as true, so the 0 of an unfilled field reads as unread.
     */
    public boolean getIs_read() {
        return is_read == 1;
    }

    public void setIs_read(int is_read) {
        this.is_read = is_read;
    }
}
