/*
 * Holds a brand detail: name, description and logo, an overall score plus four sub-scores each
 * with its description, one goods item's thumbnail, name and price, and collect and like counts
 * with their states. Scores and price stay strings as received. Only the two states and two counts
 * can be changed.
 */
package com.misavik.qz.api.home.bean;

import java.io.Serializable;

/**
 * 品牌详情
 */

public class BrandDetail implements Serializable {

    String brand_name;
    String brand_description;
    String logo;
    String score;
    String gy_score;
    String syx_score;
    String dyx_score;
    String ny_score;
    String gy_description;
    String syx_description;
    String dyx_description;
    String ny_description;
    String goods_thumbnail;
    String goods_name;
    String goods_price;
    int collect;
    int likes;
    /**
     * Collect and like states count as set only when equal to 2; any other value, including the
     * default 0, reads false.
     */
    int is_collect;
    int is_likes;

    public String getBrand_name() {
        return brand_name;
    }

    public String getLogo() {
        return logo;
    }

    public String getBrand_description() {
        return brand_description;
    }

    public String getGoods_thumbnail() {
        return goods_thumbnail;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public String getScore() {
        return score;
    }

    public String getGy_score() {
        return gy_score;
    }

    public String getSyx_score() {
        return syx_score;
    }

    public String getDyx_score() {
        return dyx_score;
    }

    public String getNy_score() {
        return ny_score;
    }

    public String getGy_description() {
        return gy_description;
    }

    public String getSyx_description() {
        return syx_description;
    }

    public String getDyx_description() {
        return dyx_description;
    }

    public String getNy_description() {
        return ny_description;
    }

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

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public void setIs_likes(int is_likes) {
        this.is_likes = is_likes;
    }

    /**
     * Counts and states have separate setters and none updates another, so after a toggle the
     * caller sets both, for example likes 5 becoming 6 alongside setIs_likes(2).
     */
    public void setCollect(int collect) {
        this.collect = collect;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }
}
