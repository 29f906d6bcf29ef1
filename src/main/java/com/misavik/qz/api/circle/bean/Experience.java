/*
 * Read-only experience record: fields have package access and only getters, so values come from
 * same-package code or from direct field writes.
 */
package com.misavik.qz.api.circle.bean;

import java.io.Serializable;
import java.util.List;

public class Experience implements Serializable {
    String title;
    List<String> imgs;
    String content;
    /**
     * Tags are held as Integer values, unlike the String ids used by the other beans here.
     */
    List<Integer> tags;
    /**
     * Stays 0 when never assigned, since it is a primitive int.
     */
    int id;

    public String getTitle() {
        return title;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public String getContent() {
        return content;
    }

    public List<Integer> getTags() {
        return tags;
    }

    public int getId() {
        return id;
    }
}
