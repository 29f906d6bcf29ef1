/*
 * Holds one goods item of the daily lists with read-only fields. Prices, need_score and
 * coupon_price are strings; shop_type and sales_month are ints. Unlike several other goods types
 * here, it has no reserve_price.
 */
package com.misavik.qz.api.tao.bean;

/**
 * 今日爆款 / 大牌福利 goods.
 */
public class TodayGoodsBean {
    String id;
    String title;
    String pict_url;
    int shop_type;
    String zk_final_price;
    String need_score;
    String coupon_price;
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

    public int getShop_type() {
        return shop_type;
    }

    public String getZk_final_price() {
        return zk_final_price;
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
}
