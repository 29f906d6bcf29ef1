package com.misavik.qz.api.circle.bean;

import java.util.List;

/**
 * Header of the recommend feed: the hot topics and the avatars of users talking about them.
 */
public class HotTopicListBean {
    List<ListBean> list;
    List<HotUsersBean> hot_users;

    public List<ListBean> getList() {
        return list;
    }

    public List<HotUsersBean> getHot_users() {
        return hot_users;
    }

    public static class ListBean {
        String id;
        String title;
        String img_url;
        String hot;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImg_url() {
            return img_url;
        }

        /**
         * 热度 text shown next to the first topic.
         */
        public String getHot() {
            return hot;
        }
    }

    public static class HotUsersBean {
        String avatar;

        public String getAvatar() {
            return avatar;
        }
    }
}
