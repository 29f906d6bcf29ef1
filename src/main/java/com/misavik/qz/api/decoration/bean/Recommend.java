package com.misavik.qz.api.decoration.bean;

/**
 * 热门搜索 / recommended word with its description and picture.
 */
public class Recommend {
    String name;
    String description;
    String img;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getImg() {
        return img;
    }
}
