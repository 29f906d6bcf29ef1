package com.misavik.qz.api.home.bean;

import java.util.List;

/**
 * 装修指南 list page: list.list holds the articles of one tag.
 */
public class TagListBean {
    ListBeanX list;

    public ListBeanX getList() {
        return list;
    }

    public static class ListBeanX {
        List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            String id;
            String title;
            String images;
            int views;
            int collects;
            List<String> tags;
            /**
             * Row type the list screen sets on each row (98 or 99); not in the response.
             */
            int raidersType;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            /**
             * The cover image url.
             */
            public String getImages() {
                return images;
            }

            public int getViews() {
                return views;
            }

            public int getCollects() {
                return collects;
            }

            public List<String> getTags() {
                return tags;
            }

            public int getRaidersType() {
                return raidersType;
            }

            public void setRaidersType(int raidersType) {
                this.raidersType = raidersType;
            }
        }
    }
}
