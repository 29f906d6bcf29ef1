/*
 * Holds one low-price flash-sale goods item whose fields have getters only. Prices, need_score and
 * coupon_price are strings; shop_type and sell_progress_bar are ints.
 */
package com.misavik.qz.api.tao.bean;

/**
 * 低价秒杀 goods; sell_progress_bar is the percentage already sold.
 */
public class LowPriceListBean {
    String id;
    String title;
    String pict_url;
    int shop_type;
    String zk_final_price;
    String reserve_price;
    String need_score;
    String coupon_price;
    /**
     * An int with no range check here, so any progress view receives it exactly as it came in.
     */
    int sell_progress_bar;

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

    public int getSell_progress_bar() {
        return sell_progress_bar;
    }
}
