/*
 * Holder exposing a single VR value under the name info, with a getter and a setter.
 */
package com.misavik.qz.api.home.bean;

public class MainVRResult {
    private VR info;

    public VR getInfo() {
        return info;
    }

    public void setInfo(VR info) {
        this.info = info;
    }
}
