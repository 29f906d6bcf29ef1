/*
 * Describes one account row as an icon resource id, a title, a tag string and a dot flag; only the
 * tag and the dot can change after construction.
 */
package com.misavik.qz.api.my.bean;

import java.io.Serializable;

public class MyAccountBean implements Serializable {

    int iconRes;
    String title;
    String tag;
    boolean showDot;

    /**
     * Leaves showDot at its default value, false.
     */
    public MyAccountBean(int iconRes, String title, String tag) {
        this.iconRes = iconRes;
        this.title = title;
        this.tag = tag;
    }

    public MyAccountBean(int iconRes, String title, String tag, boolean showDot) {
        this.iconRes = iconRes;
        this.title = title;
        this.tag = tag;
        this.showDot = showDot;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setShowDot(boolean showDot) {
        this.showDot = showDot;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getTitle() {
        return title;
    }

    public String getTag() {
        return tag;
    }

    /**
     * Reads the dot flag; unlike the usual getter convention, the name has no is prefix.
     */
    public boolean showDot() {
        return showDot;
    }
}
