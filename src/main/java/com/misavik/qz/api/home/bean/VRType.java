package com.misavik.qz.api.home.bean;

import java.io.Serializable;

/**
 * A VR list filter tag; selected is local state, one per filter row.
 */
public class VRType implements Serializable {
    String id;
    String name;
    boolean selected;

    public String getId() {
        return id;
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
