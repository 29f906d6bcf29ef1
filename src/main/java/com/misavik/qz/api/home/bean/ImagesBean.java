package com.misavik.qz.api.home.bean;

/**
 * A picture with its pixel size, as handed to the case picture adapters.
 */
public class ImagesBean {
    String url;
    int width;
    int height;

    public ImagesBean(String url, int width, int height) {
        this.url = url;
        this.width = width;
        this.height = height;
    }

    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
