package com.misavik.qz.api.tao.bean;

/**
 * Result of exchanging a shopping coupon: exchange_status 1 done (coupon_click_url opens it),
 * 2 not enough 现金券.
 */
public class GoodsCouponBean {
    int exchange_status;
    String coupon_click_url;

    public int getExchange_status() {
        return exchange_status;
    }

    public String getCoupon_click_url() {
        return coupon_click_url;
    }
}
