/*
 * Holds one picture collection: title, nickname, logo, image count, id, like and collect values,
 * and a list of images with float width and height. Like and collect are kept as raw ints, exposed
 * both raw and as booleans where only the value 1 counts as set.
 */
package com.misavik.qz.api.collection.bean;

import java.io.Serializable;
import java.util.List;

public class PictureCollection implements Serializable {

    private String title;
    private String nick_name;
    private String logo;
    private int img_num;
    private String id;
    /**
     * Collect flag; getIs_collect treats 1 as collected and every other value, including the
     * default 0, as not.
     */
    int is_collect;
    int is_like;


    public String getTitle() {
        return title;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getLogo() {
        return logo;
    }

    public int getImg_num() {
        return img_num;
    }

    public String getId() {
        return id;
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
     * Writes is_like despite the plural name, so getLike and getIs_likes both see the new value.
     */
    public void setIs_likes(int is_like) {
        this.is_like = is_like;
    }

    private List<Imgs> imgs;

    public List<Imgs> getImgs() {
        return imgs;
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
