package com.misavik.qz.api.home.bean;

/**
 * A label shown on a home list item.
 */
public class TagBean {
    String name;

    public TagBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
