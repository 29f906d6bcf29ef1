package com.misavik.qz.api.home.bean;

/**
 * A picture set under a recommend word: cover, its size and the number of pictures.
 */
public class RecommendPictureList {
    String id;
    String title;
    String img_url;
    int img_width;
    int img_height;
    int img_num;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImg_url() {
        return img_url;
    }

    public int getImg_width() {
        return img_width;
    }

    public int getImg_height() {
        return img_height;
    }

    public int getImg_num() {
        return img_num;
    }
}
