package com.misavik.qz.api.circle.bean;

/**
 * 热门图片标签; also built locally from a typed tag name.
 */
public class HotTagRes {
    String name;

    public HotTagRes(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
