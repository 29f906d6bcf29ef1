package com.misavik.qz.api.comment.bean;

import java.io.Serializable;

/**
 * Picture and name of the brand or material a comment belongs to, shown on the comment detail.
 */
public class Logo implements Serializable {
    String logo;
    String name;

    public Logo(String logo, String name) {
        this.logo = logo;
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }
}
