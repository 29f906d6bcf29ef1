package com.misavik.qz.api.tao.bean;

/**
 * 限时抢购 goods shown in the time-limited row of the recommend page.
 */
public class FlashSalesBean {
    String id;
    String title;
    String pict_url;
    String zk_final_price;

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
}
