/*
 * Serializable result combining a paged list of inspiration items, a list of Topic objects and one
 * VR value. Each part has a getter and a setter.
 */
package com.misavik.qz.api.home.bean;

import com.misavik.qz.base.PageResult;

import java.io.Serializable;
import java.util.List;

public class InspirationRes implements Serializable {
    /**
     * A page of inspiration items wrapped in PageResult.
     */
    PageResult<Inspiration> data;
    List<Topic> topicList;
    VR vr;

    public void setData(PageResult<Inspiration> data) {
        this.data = data;
    }

    public void setTopicList(List<Topic> topicList) {
        this.topicList = topicList;
    }

    public PageResult<Inspiration> getData() {
        return data;
    }

    public List<Topic> getTopicList() {
        return topicList;
    }

    public VR getVr() {
        return vr;
    }

    public void setVr(VR vr) {
        this.vr = vr;
    }
}
