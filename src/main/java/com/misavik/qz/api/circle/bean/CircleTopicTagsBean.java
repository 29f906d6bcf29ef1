/*
 * Serializable wrapper whose tags list holds id and name pairs, with Lombok accessors at both
 * levels.
 */
package com.misavik.qz.api.circle.bean;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 话题模块
 */

@Data
public class CircleTopicTagsBean implements Serializable {

    /**
     * Public as well as reachable through the Lombok getter and setter.
     */
    public List<TagsBean> tags;

    @Data
    public static class TagsBean {
        private String id;
        private String name;
    }

}
