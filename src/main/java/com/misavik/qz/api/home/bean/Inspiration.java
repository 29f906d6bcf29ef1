/*
 * Serializable inspiration item carrying text fields, an image list and integer flags for like,
 * collect and category. The boolean getters treat a flag as true only when it equals 1. The
 * setters write the raw integers back, so callers can update the like or collect state after a
 * user action.
 */
package com.misavik.qz.api.home.bean;

import java.io.Serializable;
import java.util.List;

public class Inspiration implements Serializable {
    String id;
    String title;
    String logo;
    String nick_name;
    /**
     * The image count arrives as a string, separate from the size of imgs.
     */
    String img_num;
    private List<Imgs> imgs;
    /**
     * Like flag. getIs_likes reports true only for 1; values such as 0, 2 or -1 read as false.
     */
    int is_like;
    int is_collect;
    int category;

    public String getImg_num() {
        return img_num;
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

    /**
     * Returns the raw flag, unlike getIs_likes, which converts it to a boolean.
     */
    public int getLike() {
        return is_like;
    }

    public int getCollect() {
        return is_collect;
    }

    public boolean getIs_collect() {
        // Only a value of exactly 1 counts as collected. For example, 2 returns false.
        return is_collect == 1 ? true : false;
    }

    public boolean getIs_likes() {
        return is_like == 1 ? true : false;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    /**
     * Writes the is_like field, despite the parameter name is_likes.
     */
    public void setIs_likes(int is_likes) {
        this.is_like = is_likes;
    }

    public int getCategory() {
        return category;
    }

    public List<Imgs> getImgs() {
        return imgs;
    }

    public String getId() {
        return id;
    }

    /**
     * Image entry that holds only its URL.
     */
    public static class Imgs implements Serializable {
        private String img_url;

        public String getImg_url() {
            return img_url;
        }
    }
}
