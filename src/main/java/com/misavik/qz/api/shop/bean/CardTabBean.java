package com.misavik.qz.api.shop.bean;

/**
 * A tab of the card center with the number of cards in it; tab "8" opens the decoration coupons.
 */
public class CardTabBean {
    String tab_id;
    String tab_name;
    String tab_icon;
    int tab_count;

    public String getTab_id() {
        return tab_id;
    }

    public String getTab_name() {
        return tab_name;
    }

    public String getTab_icon() {
        return tab_icon;
    }

    public int getTab_count() {
        return tab_count;
    }
}
