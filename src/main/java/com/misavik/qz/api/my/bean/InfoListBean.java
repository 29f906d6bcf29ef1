/*
 * Holds one entry of a live decoration feed: company logo and jc, step name, date and text, plus a
 * nested list of MediaListBean items. Each media item carries a type code, a full url and a
 * thumbnail url.
 */
package com.misavik.qz.api.my.bean;

import java.util.List;

/**
 * 装修直播 entry: what the company did at one step, with its pictures.
 */
public class InfoListBean {
    String company_logo;
    String company_jc;
    String step_name;
    String created_date;
    String content;
    /**
     * May be null when the response has none; getMedia_list returns it as is.
     */
    List<MediaListBean> media_list;

    public String getCompany_logo() {
        return company_logo;
    }

    public String getCompany_jc() {
        return company_jc;
    }

    public String getStep_name() {
        return step_name;
    }

    public String getCreated_date() {
        return created_date;
    }

    public String getContent() {
        return content;
    }

    public List<MediaListBean> getMedia_list() {
        return media_list;
    }

    public static class MediaListBean {
        /**
         * 1 image, 2 video.
         */
        int type;
        String url;
        String url_thumb;

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public String getUrl_thumb() {
            return url_thumb;
        }
    }
}
