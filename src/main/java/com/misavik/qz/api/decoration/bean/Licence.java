/*
 * Serializable wrapper around a single image URL.
 */
package com.misavik.qz.api.decoration.bean;

import java.io.Serializable;

public class Licence implements Serializable {
    String img_url;

    public String getImg_url() {
        return img_url;
    }
}
