/*
 * Holds the tabs of one guide, each sub tag pairing an id with the name shown.
 */
package com.misavik.qz.api.home.bean;

import java.util.List;

/**
 * 装修指南 tabs: the sub tags of one guide.
 */
public class CaseTabBean {
    /**
     * Has no setter; it holds whatever list filled the field, or null if none.
     */
    List<SubTagBean> sub_tag;

    public List<SubTagBean> getSub_tag() {
        return sub_tag;
    }

    public static class SubTagBean {
        String id;
        String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
