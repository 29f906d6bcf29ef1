/*
 * Holds one picture post: title, the recommend column it belongs to with id, name and description,
 * image count, id, like and collect values, and a list of images with float width and height. Like
 * and collect are stored as ints and read as booleans where only 1 counts as set.
 */
package com.misavik.qz.api.home.bean;

import java.io.Serializable;
import java.util.List;

public class Picture implements Serializable {
    private String title;
    private String recommend_id;
    private String recommend_name;
    private String recommend_description; // 栏目描述
    private int img_num;
    private String id;
    /**
     * Unlike the detail beans that test for 2, getIs_collect and getIs_likes here treat 1 as set,
     * so a caller writing these flags must pass 1 to mark them.
     */
    int is_collect;
    int is_like;

    public String getRecommend_description() {
        return recommend_description;
    }

    public void setRecommend_description(String recommend_description) {
        this.recommend_description = recommend_description;
    }

    public String getRecommend_id() {
        return recommend_id;
    }

    public void setRecommend_id(String recommend_id) {
        this.recommend_id = recommend_id;
    }

    public String getRecommend_name() {
        return recommend_name;
    }

    public void setRecommend_name(String recommend_name) {
        this.recommend_name = recommend_name;
    }

    public String getTitle() {
        return title;
    }

    public int getImg_num() {
        return img_num;
    }

    public String getId() {
        return id;
    }


    private List<Imgs> imgs;

    public List<Imgs> getImgs() {
        return imgs;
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
     * Writes is_like, the field read by both getLike and getIs_likes.
     */
    public void setIs_likes(int is_like) {
        this.is_like = is_like;
    }


    public static class Imgs implements Serializable {

        private String img_url;
        private float img_height;
        private float img_width;

        public String getImg_url() {
            return img_url;
        }

        public float getImg_height() {
            return img_height;
        }

        public float getImg_width() {
            return img_width;
        }
    }
}
