package com.misavik.qz.api.my.bean;

/**
 * A picture of the nine-grid: thumbnail shown in the grid, big image opened on tap.
 */
public class ImageInfo {
    String thumbnailUrl;
    String bigImageUrl;

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getBigImageUrl() {
        return bigImageUrl;
    }

    public void setBigImageUrl(String bigImageUrl) {
        this.bigImageUrl = bigImageUrl;
    }
}
