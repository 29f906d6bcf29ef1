/*
 * Getter-only holder for a title, image URL and describtion, with package-access fields and no
 * setters.
 */
package com.misavik.qz.api.circle.bean;

import java.io.Serializable;

public class Face implements Serializable {
    String title;
    String img_url;
    String describtion;

    public String getTitle() {
        return title;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getDescribtion() {
        return describtion;
    }
}
