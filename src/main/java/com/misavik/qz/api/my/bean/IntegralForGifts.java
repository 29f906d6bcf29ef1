/*
 * Holds an int id, an icon string and a title in a Serializable value.
 */
package com.misavik.qz.api.my.bean;

import java.io.Serializable;

public class IntegralForGifts implements Serializable {
    String iconRes;
    String title;
    /**
     * No getter exposes id, so only same-package code can read it.
     */
    int id;

    public IntegralForGifts(int id,String iconRes, String title) {
        this.id = id;
        this.iconRes = iconRes;
        this.title = title;
    }

    public String getIconRes() {
        return iconRes;
    }

    public String getTitle() {
        return title;
    }
}
