package com.misavik.qz.share;

import java.io.Serializable;

/**
 * What the share sheet's feature row (report) acts on: the content id and its module type.
 * Travels to ShareActivity as a Serializable extra.
 */
public class FeaturesBean implements Serializable {

    private String id;
    private int type;

    public FeaturesBean(String id, int type) {
        this.id = id;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }
}
