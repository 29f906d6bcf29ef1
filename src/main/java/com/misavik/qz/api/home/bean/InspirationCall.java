/*
 * Serializable bundle of an inspiration item with a position and a type integer. All three values
 * are set in the constructor, and the class has no setters.
 */
package com.misavik.qz.api.home.bean;

import java.io.Serializable;

public class InspirationCall implements Serializable {
    Inspiration  inspiration;
    int  position;
    int type;

    public InspirationCall(Inspiration inspiration, int position,int type) {
        this.inspiration = inspiration;
        this.position = position;
        this.type = type;
    }

    public Inspiration getInspiration() {
        return inspiration;
    }

    public int getPosition() {
        return position;
    }

    public int getType() {
        return type;
    }
}
