/*
 * Holds one video with its id, title, cover, teacher, play URL, description, view, collect and
 * like counts, tag and recommend keyword. Like and collect states are ints that read as set only
 * when equal to 1, unlike the beans that test for 2.
 */
package com.misavik.qz.api.home.bean;

import java.io.Serializable;

public class Video implements Serializable {
    String vedio_id;
    String title;
    String img_url;
    String teacher_id;
    String teacher_img;
    String teacher_name;
    String vedio_url;
    String vedio_desc;
    int is_collect;
    int is_like;
    int views;
    int collects;
    int likes;
    /**
     * Declared as Object so any tag value can be held; getTag turns it into text through its
     * toString.
     */
    Object tag;
    String recommend_keyword;


    public String getRecommend_keyword() {
        return recommend_keyword;
    }

    public void setRecommend_keyword(String recommend_keyword) {
        this.recommend_keyword = recommend_keyword;
    }

    /**
     * Needs tag to be non-null: with a null tag the call to toString throws NullPointerException.
     */
    public String getTag() {
        return tag.toString();
    }

    public int getCollects() {
        return collects;
    }

    public void setCollects(int collects) {
        this.collects = collects;
    }

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }
    public int getViews() {
        return views;
    }

    public void setViews(int views) {
        this.views = views;
    }

    public String getVedio_id() {
        return vedio_id;
    }

    public String getTitle() {
        return title;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public String getTeacher_img() {
        return teacher_img;
    }
    public String getVedio_url() {
        return vedio_url;
    }
    public int getLike() {
        return is_like;
    }

    public int getCollect() {
        return is_collect;
    }

    public boolean getIs_collect() {
        return is_collect == 1;
    }

    public boolean getIs_likes() {
        return is_like == 1;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    /**
     * Writes is_like, read by getLike and getIs_likes; the likes count is separate and set through
     * setLikes.
     */
    public void setIs_likes(int is_like) {
        this.is_like = is_like;
    }
    public String getVedio_desc() {
        return vedio_desc;
    }
}
