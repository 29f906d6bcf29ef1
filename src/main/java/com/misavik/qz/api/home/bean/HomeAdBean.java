package com.misavik.qz.api.home.bean;

/**
 * 首页广告位 button; sort says which slot it fills.
 */
public class HomeAdBean {
    String title;
    String img_url;
    String go_url;
    int sort;

    public String getTitle() {
        return title;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getGo_url() {
        return go_url;
    }

    public int getSort() {
        return sort;
    }
}
