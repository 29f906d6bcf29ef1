/*
 * Holds one PK between two products: their names and pictures, the vote count for each side, the
 * side the user backed, and likes. The vote counts, the backed side, likes and the like flag all
 * have setters, so a vote or a like can be written back into the same object.
 */
package com.misavik.qz.api.circle.bean;

import java.io.Serializable;

/**
 * PK广场详情: two products and their votes. up_production is the side the user supported
 * (1 first, 2 second, 0 none); is_likes is 2 when liked, 1 when not.
 */
public class PKSquareDetail implements Serializable {
    String id;
    String title;
    String img_url;
    String first_img_url;
    String second_img_url;
    String first_product;
    String second_product;
    /**
     * Vote count of the first product. Nothing in this class keeps first_up, second_up and
     * up_production in step, so a caller recording a vote must set both the count and the side.
     */
    int first_up;
    int second_up;
    int up_production;
    int likes;
    int is_likes;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getFirst_img_url() {
        return first_img_url;
    }

    public String getSecond_img_url() {
        return second_img_url;
    }

    public String getFirst_product() {
        return first_product;
    }

    public String getSecond_product() {
        return second_product;
    }

    public int getFirst_up() {
        return first_up;
    }

    public void setFirst_up(int first_up) {
        this.first_up = first_up;
    }

    public int getSecond_up() {
        return second_up;
    }

    public void setSecond_up(int second_up) {
        this.second_up = second_up;
    }

    public int getUp_production() {
        return up_production;
    }

    public void setUp_production(int up_production) {
        this.up_production = up_production;
    }

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    /**
     * True only when is_likes is 2; 1, or 0 when never set, gives false.
     */
    public boolean getIs_likes() {
        return is_likes == 2;
    }

    public void setIs_likes(int is_likes) {
        this.is_likes = is_likes;
    }
}
