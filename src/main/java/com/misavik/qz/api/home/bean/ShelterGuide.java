/*
 * Holds a chapter heading and remark plus its nested Experience list. Both classes implement
 * Serializable, so a whole chapter, children included, serializes as one object graph as long as
 * the runtime List type is serializable too.
 */
package com.misavik.qz.api.home.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 避坑指南 chapter with its articles. An article with style_type 1 shows its tag highlighted.
 * Serializable because ShelterGuideRes is.
 */
public class ShelterGuide implements Serializable {
    String cate_name;
    String remark;
    List<Experience> experience;

    public String getCate_name() {
        return cate_name;
    }

    public String getRemark() {
        return remark;
    }

    public List<Experience> getExperience() {
        return experience;
    }

    /**
     * Must stay Serializable: the outer class holds a List of these, and serializing a chapter
     * throws NotSerializableException if an element is not serializable.
     */
    public static class Experience implements Serializable {
        String id;
        String title;
        String tag;
        int style_type;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getTag() {
            return tag;
        }

        public int getStyle_type() {
            return style_type;
        }
    }
}
