/*
 * Holds one ranking entry with read-only fields. coupon is an int flag, while coupon_amount holds
 * the amount as a string. The amount is meaningful only together with that flag.
 */
package com.misavik.qz.api.tao.bean;

/**
 * 榜单 goods. coupon 1 means it has a coupon (coupon_amount); all_share_num is how often it was
 * shared.
 */
public class RankListBean {
    String id;
    String title;
    String pict_url;
    String zk_final_price;
    String reserve_price;
    String need_score;
    String coupon_amount;
    String purchase_cash_coupon;
    /**
     * Named like a coupon object but only an int, so getCoupon returns this flag and not coupon
     * details.
     */
    int coupon;
    int sales_month;
    int all_share_num;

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

    public String getReserve_price() {
        return reserve_price;
    }

    public String getNeed_score() {
        return need_score;
    }

    public String getCoupon_amount() {
        return coupon_amount;
    }

    public String getPurchase_cash_coupon() {
        return purchase_cash_coupon;
    }

    public int getCoupon() {
        return coupon;
    }

    public int getSales_month() {
        return sales_month;
    }

    public int getAll_share_num() {
        return all_share_num;
    }
}
