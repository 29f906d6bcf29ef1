package com.misavik.qz.api.tao.bean;

/**
 * A recommended goods search word.
 */
public class TaoRecommendKeyWords {
    String name;

    public String getName() {
        return name;
    }
}
