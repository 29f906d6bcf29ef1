/*
 * Holds a single show flag in a Serializable value, set by the constructor and changeable later
 * through setShow.
 */
package com.misavik.qz.api.home.bean;

import java.io.Serializable;

public class VideoShowDTO implements Serializable {

    boolean show;

    public void setShow(boolean show) {
        this.show = show;
    }

    public boolean isShow() {
        return show;
    }

    public VideoShowDTO(boolean show){
        this.show = show;
    }
}
