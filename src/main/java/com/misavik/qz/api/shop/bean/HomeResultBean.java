package com.misavik.qz.api.shop.bean;

/**
 * Answer to saving my house; type 1 means it earned the reward.
 */
public class HomeResultBean {
    int type;

    public int getType() {
        return type;
    }
}
