package com.misavik.qz.api.tao.bean;

/**
 * The hint word of the goods search box.
 */
public class SearchTipBean {
    String keyword;

    public String getKeyword() {
        return keyword;
    }
}
