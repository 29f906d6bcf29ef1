/*
 * Holds one article as parsed into its fields; the flag getters turn the stored 1/2 ints into
 * booleans, and the setters let a screen update the flags after a like or collect.
 */
package com.misavik.qz.api.circle.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 文章 list item (经验/案例). is_likes and is_collect are 1 for yes, 2 for no.
 * Serializable because ArticleCall carries it.
 */
public class Article implements Serializable {
    String id;
    String title;
    String nick_name;
    String logo;
    List<String> imgs;
    int is_likes;
    int is_collect;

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

    /**
     * Any value other than 1 reads as false, including 0 when the field was absent.
     */
    public boolean getIs_likes() {
        return is_likes == 1;
    }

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
