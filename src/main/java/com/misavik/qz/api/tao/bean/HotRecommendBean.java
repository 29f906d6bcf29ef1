/*
 * Holds one hot-recommend goods item as read-only fields. Money values, including the coupon and
 * both 现金券 fields, are strings; only shop_type and volume are ints.
 */
package com.misavik.qz.api.tao.bean;

/**
 * 热门推荐 goods: price after coupon, the coupon and the 现金券 given back.
 */
public class HotRecommendBean {
    String id;
    String title;
    String pict_url;
    int shop_type;
    String zk_final_price;
    String coupon_amount;
    /**
     * These are two separate 现金券 amounts, and nothing in this class derives one from the other.
     */
    String cash_coupon;
    String purchase_cash_coupon;
    int volume;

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

    public String getCoupon_amount() {
        return coupon_amount;
    }

    public String getCash_coupon() {
        return cash_coupon;
    }

    public String getPurchase_cash_coupon() {
        return purchase_cash_coupon;
    }

    public int getVolume() {
        return volume;
    }
}
