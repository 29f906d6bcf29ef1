package com.misavik.qz.api.tao.bean;

/**
 * Second-level goods category with its round icon.
 */
public class GoodsTagTwo {
    String id;
    String name;
    String icon;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }
}
