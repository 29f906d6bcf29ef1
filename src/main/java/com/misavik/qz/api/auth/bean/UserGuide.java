/*
 * Mutable holder for three profile choices (sex, decoration_stage and my_favour), with a plain
 * getter and setter for each.
 */
package com.misavik.qz.api.auth.bean;

import java.io.Serializable;
import java.util.List;

public class UserGuide implements Serializable {

    String sex;
    String decoration_stage;
    List<String> my_favour;

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * Returns the stored list itself, not a copy, so any edit to the returned list changes this
     * object.
     */
    public List<String> getMy_favour() {
        return my_favour;
    }

    public void setMy_favour(List<String> my_favour) {
        this.my_favour = my_favour;
    }

    public String getDecoration_stage() {
        return decoration_stage;
    }

    public void setDecoration_stage(String decoration_stage) {
        this.decoration_stage = decoration_stage;
    }
}
