/*
 * Holds a featured case's full detail: its description, the owner with works and view counts,
 * likes and collects, and three groupings of pictures. The groupings are cover images, all images,
 * and the images of each room. ImagesBean is shared by all three, so every picture carries a url,
 * width and height. Only likes and collects have setters.
 */
package com.misavik.qz.api.home.bean;

import java.util.List;

/**
 * 精选案例详情: owner, tags, cover pictures (faceImages), all pictures and the rooms (spacelist).
 * is_like / is_collect: 1 yes, 2 no.
 */
public class FeaturedCaseDetail {
    String id;
    String title;
    String describe;
    String owner_name;
    String owner_logo;
    int owner_works_num;
    int owner_views;
    int likes;
    int collects;
    /**
     * Returned as the raw int rather than compared with 2 as the other detail beans do; under this
     * class's rule 1 means yes, so a caller tests getIs_like() == 1.
     */
    int is_like;
    int is_collect;
    List<ImagesBean> faceImages;
    List<ImagesBean> images;
    List<TaglistBean> taglist;
    List<SpacelistBean> spacelist;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescribe() {
        return describe;
    }

    public String getOwner_name() {
        return owner_name;
    }

    public String getOwner_logo() {
        return owner_logo;
    }

    public int getOwner_works_num() {
        return owner_works_num;
    }

    public int getOwner_views() {
        return owner_views;
    }

    public int getLikes() {
        return likes;
    }

    /**
     * The counts can be set but is_like and is_collect cannot, so after a like the number changes
     * here while the flag stays as loaded.
     */
    public void setLikes(int likes) {
        this.likes = likes;
    }

    public int getCollects() {
        return collects;
    }

    public void setCollects(int collects) {
        this.collects = collects;
    }

    public int getIs_like() {
        return is_like;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public List<ImagesBean> getFaceImages() {
        return faceImages;
    }

    public List<ImagesBean> getImages() {
        return images;
    }

    public List<TaglistBean> getTaglist() {
        return taglist;
    }

    public List<SpacelistBean> getSpacelist() {
        return spacelist;
    }

    public static class ImagesBean {
        String url;
        /**
         * The picture size; int fields are 0 when never filled.
         */
        int width;
        int height;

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

    public static class TaglistBean {
        /**
         * A tag given as its type name plus the chosen sub-tag name.
         */
        String tag_type_name;
        String sub_tag_name;

        public String getTag_type_name() {
            return tag_type_name;
        }

        public String getSub_tag_name() {
            return sub_tag_name;
        }
    }

    /**
     * One room of the case with its pictures.
     */
    public static class SpacelistBean {
        String title;
        String describe;
        List<ImagesBean> images;

        public String getTitle() {
            return title;
        }

        public String getDescribe() {
            return describe;
        }

        public List<ImagesBean> getImages() {
            return images;
        }
    }
}
