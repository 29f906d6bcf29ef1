/*
 * Holds one featured case for a list: its title, owner name and logo, a tag string, and its room
 * pictures. Each picture is paired with the name of the space it shows, and all fields are
 * read-only.
 */
package com.misavik.qz.api.home.bean;

import java.util.List;

/**
 * 精选案例 list item: owner, tags and the room pictures (with their space names).
 */
public class FeaturedCaseBean {
    String id;
    String title;
    String owner_name;
    String owner_logo;
    /**
     * The tags arrive as one string, unlike the pictures, which arrive as a list.
     */
    String tag_info;
    List<ImgsBean> imgs;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getOwner_name() {
        return owner_name;
    }

    public String getOwner_logo() {
        return owner_logo;
    }

    public String getTag_info() {
        return tag_info;
    }

    public List<ImgsBean> getImgs() {
        return imgs;
    }

    /**
     * A picture url plus space_name, the room label shown with it.
     */
    public static class ImgsBean {
        String img_url;
        String space_name;

        public String getImg_url() {
            return img_url;
        }

        public String getSpace_name() {
            return space_name;
        }
    }
}
