/*
 * Carries only an int third_type, set by the constructor.
 */
package com.misavik.qz.api.auth.param;

import java.io.Serializable;

public class ThirdUnBindParam implements Serializable{
    int third_type;

    public ThirdUnBindParam(int third_type) {
        this.third_type = third_type;
    }
}
