/*
 * Serializable holder for one int, upType, set by the constructor and read through its getter.
 */
package com.misavik.qz.logic.circle.dto;

import java.io.Serializable;

//圈子PK 点赞
public class PKSupportDTO implements Serializable {

    int upType;

    public PKSupportDTO(int upType) {
        this.upType = upType;
    }

    public int getUpType() {
        return upType;
    }
}
