/*
 * Holds one article category: its number and name, plus a selected flag that marks the chosen tab.
 */
package com.misavik.qz.api.circle.bean;

import java.io.Serializable;

/**
 * 文章分类. selected is local state of the category tabs.
 */
public class Category implements Serializable {
    int categoryNo;
    String categoryName;
    /**
     * transient keeps selected out of Java serialization, so a restored copy comes back
     * unselected.
     */
    transient boolean selected;

    public int getCategoryNo() {
        return categoryNo;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
