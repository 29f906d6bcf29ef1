/*
 * Serializable record of a collected guide: id, title, outline and category, all strings.
 * Read-only getters are provided, with no setters.
 */
package com.misavik.qz.api.collection.bean;

import java.io.Serializable;

public class ShelterGuideCollection implements Serializable {
    String id;
    String title;
    String outline;
    String category;

    public String getTitle() {
        return title;
    }

    public String getOutline() {
        return outline;
    }

    public String getCategory() {
        return category;
    }

    public String getId() {
        return id;
    }
}
