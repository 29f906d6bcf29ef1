package com.misavik.qz.api.decoration.bean;

/**
 * 装修阶段 chip of the review form; at most one is selected.
 */
public class DecorationStep {
    String name;
    boolean selected;

    public DecorationStep(String name) {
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
