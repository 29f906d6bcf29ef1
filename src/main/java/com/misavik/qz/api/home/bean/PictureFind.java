/*
 * Models one group of a picture discovery response: the group's id and name, plus a nested
 * ChildBean list whose entries each carry a cover url, its pixel size and a picture count. Both
 * levels are read through getters only.
 */
package com.misavik.qz.api.home.bean;

import java.util.List;

/**
 * 发现美图 group: a recommend word (id, name) and a row of its picture sets.
 */
public class PictureFind {
    String id;
    String name;
    /**
     * Stays null when not filled; getChild returns it as is, with no empty-list fallback.
     */
    List<ChildBean> child;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<ChildBean> getChild() {
        return child;
    }

    public static class ChildBean {
        String id;
        String img_url;
        int img_width;
        int img_height;
        int img_num;

        public String getId() {
            return id;
        }

        public String getImg_url() {
            return img_url;
        }

        public int getImg_width() {
            return img_width;
        }

        public int getImg_height() {
            return img_height;
        }

        public int getImg_num() {
            return img_num;
        }
    }
}
