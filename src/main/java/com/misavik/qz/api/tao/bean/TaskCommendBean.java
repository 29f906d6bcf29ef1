/*
 * Holds one goods item of the task page with read-only fields. All money values, including
 * coupon_price, cash_coupon and back_price, are strings, and nothing here computes one from
 * another. shop_type is the only int.
 */
package com.misavik.qz.api.tao.bean;

/**
 * Goods recommended on the task page, with the 现金券 given back (back_price).
 */
public class TaskCommendBean {
    String id;
    String title;
    String pict_url;
    int shop_type;
    String zk_final_price;
    String reserve_price;
    String coupon_price;
    String cash_coupon;
    /**
     * Kept apart from cash_coupon, so each of the two amounts is read on its own.
     */
    String back_price;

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

    public String getCoupon_price() {
        return coupon_price;
    }

    public String getCash_coupon() {
        return cash_coupon;
    }

    public String getBack_price() {
        return back_price;
    }
}
