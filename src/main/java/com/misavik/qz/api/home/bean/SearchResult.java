package com.misavik.qz.api.home.bean;

/**
 * 搜索结果 item; type is "picture", "strategy", "meijia" or "vedio".
 */
public class SearchResult {
    String id;
    String type;
    String title;
    String img_path;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getImg_path() {
        return img_path;
    }
}
