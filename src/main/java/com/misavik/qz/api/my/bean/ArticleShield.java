/*
 * Holds one blocked article as read from a response: title, poster nick name and logo, cover url
 * and a category int, each exposed through a getter only.
 */
package com.misavik.qz.api.my.bean;

/**
 * 屏蔽的文章. category 1 is a case, anything else an experience article.
 */
public class ArticleShield {
    String id;
    String title;
    String nick_name;
    String logo;
    String img_url;
    int category;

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

    public String getImg_url() {
        return img_url;
    }

    public int getCategory() {
        return category;
    }
}
