package com.misavik.qz.api.home.bean;

import java.io.Serializable;

/**
 * A picture/case filter tag; selected is local state of the filter.
 */
public class PictureType implements Serializable {
    String tag_id;
    String name;
    boolean selected;

    public String getTag_id() {
        return tag_id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
