package com.misavik.qz.api.home.bean;

import java.util.List;

/**
 * 首页推荐 item of the older multi-type feed (攻略, 美图, 话题, 视频, 案例...). tag and tags are
 * the label lists of the different item types; user holds the avatars of people in a topic.
 */
public class HomeRecommendBean {
    String id;
    int type;
    transient int raidersType;
    String title;
    String cover_image;
    String img_url;
    int img_width;
    int img_height;
    int count;
    String owner_name;
    String owner_logo;
    String views;
    int collects;
    String tag_info;
    List<TagBean> tag;
    List<TagBean> tags;
    List<UserBean> user;
    List<ImgsBean> imgs;
    String url;
    String vedio_id;
    String vedio_url;
    String teacher_name;
    String teacher_img;

    public String getId() {
        return id;
    }

    /**
     * Item type, which picks the row layout.
     */
    public int getType() {
        return type;
    }

    /**
     * Local row type of the 攻略 list: 99 for the positions shown large, 98 otherwise.
     */
    public int getRaidersType() {
        return raidersType;
    }

    public void setRaidersType(int raidersType) {
        this.raidersType = raidersType;
    }

    public String getTitle() {
        return title;
    }

    public String getCover_image() {
        return cover_image;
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

    public int getCount() {
        return count;
    }

    public String getOwner_name() {
        return owner_name;
    }

    public String getOwner_logo() {
        return owner_logo;
    }

    public String getViews() {
        return views;
    }

    public int getCollects() {
        return collects;
    }

    public String getTag_info() {
        return tag_info;
    }

    public List<TagBean> getTag() {
        return tag;
    }

    public List<TagBean> getTags() {
        return tags;
    }

    public List<UserBean> getUser() {
        return user;
    }

    public List<ImgsBean> getImgs() {
        return imgs;
    }

    public String getUrl() {
        return url;
    }

    public String getVedio_id() {
        return vedio_id;
    }

    public String getVedio_url() {
        return vedio_url;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public String getTeacher_img() {
        return teacher_img;
    }

    public static class UserBean {
        String avatar;

        public String getAvatar() {
            return avatar;
        }
    }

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
