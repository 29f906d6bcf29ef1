/*
 * Holds one free-shipping goods item for a list. Prices and need_score are strings, while sales
 * and like counts are ints. like_num and like_icon are the only fields with setters, so a caller
 * can update the like state of a row in memory.
 */
package com.misavik.qz.api.tao.bean;

/**
 * 包邮 goods with its like count; like_icon 1 once the user liked it.
 */
public class FreeShippingBean {
    String id;
    String title;
    String pict_url;
    int shop_type;
    String zk_final_price;
    String reserve_price;
    String need_score;
    String coupon_price;
    int sales_month;
    int like_num;
    int like_icon;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPict_url() {
        return pict_url;
    }

    public int getShop_type() {
        return shop_type;
    }

    public String getZk_final_price() {
        return zk_final_price;
    }

    public String getReserve_price() {
        return reserve_price;
    }

    public String getNeed_score() {
        return need_score;
    }

    public String getCoupon_price() {
        return coupon_price;
    }

    public int getSales_month() {
        return sales_month;
    }

    public int getLike_num() {
        return like_num;
    }

    /**
     * Does not touch like_icon, so a caller that changes the like state must set both fields to
     * keep them in step.
     */
    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public int getLike_icon() {
        return like_icon;
    }

    public void setLike_icon(int like_icon) {
        this.like_icon = like_icon;
    }
}
