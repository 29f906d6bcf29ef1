/*
 * Serializable record of a collected experience entry, with the same fields and getters as the
 * case record. It has its own nested Imgs type, so the two image lists are not interchangeable.
 */
package com.misavik.qz.api.collection.bean;

import java.io.Serializable;
import java.util.List;

public class ExperienceCollection implements Serializable {
    String id;
    String title;
    String logo;
    String nick_name;
    /**
     * The field is named img_path but is exposed through getImgs.
     */
    List<Imgs> img_path;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getLogo() {
        return logo;
    }

    public String getNick_name() {
        return nick_name;
    }

    public List<Imgs> getImgs() {
        return img_path;
    }

    /**
     * One image entry. Height and width are strings and must be parsed before use as numbers.
     */
    public static class Imgs implements Serializable {
        private String img_url;
        private String img_height;
        private String img_width;

        public String getImg_url() {
            return img_url;
        }

        public String getImg_height() {
            return img_height;
        }

        public String getImg_width() {
            return img_width;
        }
    }
}
