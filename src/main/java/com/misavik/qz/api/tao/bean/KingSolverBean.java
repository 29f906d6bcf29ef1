/*
 * Holds one featured goods item with read-only fields. discount_strength and need_score are
 * strings like the price, while sales_month is an int that can be used directly as a count.
 */
package com.misavik.qz.api.tao.bean;

/**
 * 精选 / 爆款 goods with its discount and monthly sales.
 */
public class KingSolverBean {
    String id;
    String title;
    String pict_url;
    String zk_final_price;
    String need_score;
    String discount_strength;
    int sales_month;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPict_url() {
        return pict_url;
    }

    public String getZk_final_price() {
        return zk_final_price;
    }

    public String getNeed_score() {
        return need_score;
    }

    public String getDiscount_strength() {
        return discount_strength;
    }

    public int getSales_month() {
        return sales_month;
    }
}
