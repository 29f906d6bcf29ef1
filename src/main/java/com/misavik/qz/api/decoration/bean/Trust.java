package com.misavik.qz.api.decoration.bean;

/**
 * 信赖榜 company with its case count (a string, "0" when none) and designer count.
 */
public class Trust {
    String id;
    String name;
    String logo;
    String case_count;
    int designer_count;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getCase_count() {
        return case_count;
    }

    public int getDesigner_count() {
        return designer_count;
    }
}
