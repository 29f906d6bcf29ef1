package com.misavik.qz.api.tao.bean;

/**
 * A tab of the 今日爆款 / 大牌福利 pages.
 */
public class TabBean {
    String tab_id;
    String tab_name;

    public String getTab_id() {
        return tab_id;
    }

    public String getTab_name() {
        return tab_name;
    }
}
