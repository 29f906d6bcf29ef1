/*
 * Carries an article's counters and the current user's like and collect flags. The counters and
 * flags have setters so they can be updated in place after a like, collect or comment.
 */
package com.misavik.qz.api.home.bean;

/**
 * 装修攻略详情. is_likes / is_collect are 1 for yes and 2 for no; the getters read them as
 * booleans, the setters take the raw value.
 */
public class StrategyDetail {
    String id;
    String title;
    String image_path;
    int likes;
    int collects;
    int comments_count_total;
    int is_likes;
    int is_collect;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage_path() {
        return image_path;
    }

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public int getCollects() {
        return collects;
    }

    public void setCollects(int collects) {
        this.collects = collects;
    }

    public int getComments_count_total() {
        return comments_count_total;
    }

    public void setComments_count_total(int comments_count_total) {
        this.comments_count_total = comments_count_total;
    }

    /**
     * Only the exact value 1 reads as true; 2, the 0 of a never-filled field, or any other number
     * all read as false.
     */
    public boolean getIs_likes() {
        return is_likes == 1;
    }

    /**
     * Pass the raw code (1 or 2), not a boolean; storing 0 also reads back as false through
     * getIs_likes.
     */
    public void setIs_likes(int is_likes) {
        this.is_likes = is_likes;
    }

    public boolean getIs_collect() {
        return is_collect == 1;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }
}
