/*
 * Holds a shelter guide detail's title with its collect and like counts and states. States read
 * true only when equal to 2, and counts are set separately from states, so a toggle must update
 * both.
 */
package com.misavik.qz.api.home.bean;

import java.io.Serializable;

/**
 * 遮挡指南 详情
 */

public class ShelterGuideDetailRes implements Serializable {

    String title;
    int collect;
    int likes;
    int is_collect;
    int is_likes;


    public int getCollect() {
        return collect;
    }

    public int getLikes() {
        return likes;
    }

    public boolean getIs_collect() {
        return is_collect == 2;
    }

    public boolean getIs_likes() {
        return is_likes == 2;
    }

    public void setCollect(int collect) {
        this.collect = collect;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public void setIs_likes(int is_likes) {
        this.is_likes = is_likes;
    }


    public String getTitle() {
        return title;
    }
}
