/*
 * Holds one hot topic's detail: title, picture, and view, comment and like counts. Only likes and
 * is_likes have setters. The flag is stored as an int and read back as a boolean.
 */
package com.misavik.qz.api.circle.bean;

import java.io.Serializable;

/**
 * 热门话题详情. is_likes is 2 when liked, 1 when not.
 */
public class HotTopicDetail implements Serializable {
    String id;
    String title;
    String img_url;
    int views;
    int comment_count;
    int likes;
    int is_likes;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImg_url() {
        return img_url;
    }

    public int getViews() {
        return views;
    }

    public int getComment_count() {
        return comment_count;
    }

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    /**
     * True only for 2; 1, or 0 when never set, gives false.
     */
    public boolean getIs_likes() {
        return is_likes == 2;
    }

    public void setIs_likes(int is_likes) {
        this.is_likes = is_likes;
    }
}
