package com.misavik.qz.api.my.bean;

/**
 * A reason chip of the feedback form; one is selected at a time.
 */
public class FeedbackType {
    String name;
    boolean selected;

    public FeedbackType(String name) {
        this.name = name;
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
