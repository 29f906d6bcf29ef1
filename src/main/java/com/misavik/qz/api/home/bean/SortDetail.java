/*
 * Holds one material's detail: thumbnail, name, price, score, description and outline as strings,
 * an int id, and collect and like counts with their states.
 */
package com.misavik.qz.api.home.bean;

import java.io.Serializable;

public class SortDetail implements Serializable {

    String material_thumbnail;
    String material_name;
    String material_price;
    String material_score;
    String material_description;
    String material_outline;
    int collect;
    int likes;
    /**
     * States read true only at 2; the default 0 and any other value read false.
     */
    int is_collect;
    int is_likes;
    int id;

    public String getMaterial_name() {
        return material_name;
    }

    public String getMaterial_thumbnail() {
        return material_thumbnail;
    }

    public String getMaterial_price() {
        return material_price;
    }

    public String getMaterial_score() {
        return material_score;
    }

    public String getMaterial_description() {
        return material_description;
    }

    public String getMaterial_outline() {
        return material_outline;
    }

    public int getId() {
        return id;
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
     * Counts are set apart from the states, so a toggle must call both, for example
     * setIs_collect(2) with setCollect(collect + 1).
     */
    public void setCollect(int collect) {
        this.collect = collect;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }


}
