package com.misavik.qz.api.home.bean;

/**
 * The hint word shown in the search box.
 */
public class SearchTipBean {
    String keyword;

    public String getKeyword() {
        return keyword;
    }
}
