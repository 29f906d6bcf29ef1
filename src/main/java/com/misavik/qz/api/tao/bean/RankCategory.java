package com.misavik.qz.api.tao.bean;

/**
 * A tab of the goods ranking.
 */
public class RankCategory {
    String id;
    String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
