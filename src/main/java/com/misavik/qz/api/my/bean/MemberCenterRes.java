/*
 * Collects the separately loaded sections of one page into a single object: each setter stores one
 * result, and the getters hand the results back for rendering.
 */
package com.misavik.qz.api.my.bean;

import com.misavik.commonlib.bean.UserInfo;
import com.misavik.qz.api.home.bean.Picture;
import com.misavik.qz.api.home.bean.Topic;
import com.misavik.qz.api.home.bean.Video;
import com.misavik.qz.api.shop.bean.GoodBean;

import java.util.List;

/**
 * 会员中心 page, filled from five requests; any section may be null.
 */
public class MemberCenterRes {
    /**
     * Each field stays null until its setter runs, so a section whose request failed or has not
     * yet returned reads as null.
     */
    UserInfo userInfo;
    List<GoodBean> goodBeans;
    /**
     * A single Picture, unlike the list-typed sections; it stays null until setPicture is called.
     */
    Picture picture;
    List<Video> videos;
    List<Topic> topicList;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public List<GoodBean> getGoodBeans() {
        return goodBeans;
    }

    public void setGoodBeans(List<GoodBean> goodBeans) {
        this.goodBeans = goodBeans;
    }

    public Picture getPicture() {
        return picture;
    }

    public void setPicture(Picture picture) {
        this.picture = picture;
    }

    public List<Video> getVideos() {
        return videos;
    }

    public void setVideos(List<Video> videos) {
        this.videos = videos;
    }

    public void setTopicList(List<Topic> topicList) {
        this.topicList = topicList;
    }
}
