package com.misavik.qz.api.circle.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One picture of an image post, with its tags. check_status 2 means it failed review.
 * Built with url, size and tags when publishing; id and check_status come from the server.
 */
public class CircleImagesBean implements Serializable {
    Long id;
    String url;
    int width;
    int height;
    int check_status;
    List<TagBean> tags;

    public CircleImagesBean(String url, int width, int height, List<TagBean> tags) {
        this.url = url;
        this.width = width;
        this.height = height;
        this.tags = tags;
    }

    public Long getId() {
        return id;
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

    public int getCheck_status() {
        return check_status;
    }

    public List<TagBean> getTags() {
        return tags;
    }

    /**
     * A tag on the picture: ratio_x/ratio_y are the point as a fraction of the picture size,
     * direction "R" or "L" is the side the label points to.
     */
    public static class TagBean implements Serializable {
        String name;
        float ratio_x;
        float ratio_y;
        String direction;

        public TagBean(String name, float ratio_x, float ratio_y, String direction) {
            this.name = name;
            this.ratio_x = ratio_x;
            this.ratio_y = ratio_y;
            this.direction = direction;
        }

        public String getName() {
            return name;
        }

        public float getRatio_x() {
            return ratio_x;
        }

        public float getRatio_y() {
            return ratio_y;
        }

        public String getDirection() {
            return direction;
        }
    }
}
