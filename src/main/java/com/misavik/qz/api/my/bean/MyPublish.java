/*
 * Holds one article the user published: text, author nick name and logo, a list of image urls and
 * two int counters, all exposed through getters only.
 */
package com.misavik.qz.api.my.bean;

import java.util.List;

/**
 * 我的发布 (an experience article written by the user).
 */
public class MyPublish {
    String id;
    String title;
    String nick_name;
    String logo;
    /**
     * Returned as is, so it may be null.
     */
    List<String> imgs;
    int views;
    int reply_num;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getLogo() {
        return logo;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public int getViews() {
        return views;
    }

    public int getReply_num() {
        return reply_num;
    }
}
