/*
 * Login request that combines a FlashBlue token and a User in public fields, both stored by
 * reference.
 */
package com.misavik.qz.api.auth.param;

import com.misavik.qz.api.auth.bean.FlashBlue;
import com.misavik.qz.api.auth.bean.User;

import java.io.Serializable;

public class OneLoginParam implements Serializable {
    public FlashBlue flash_blue;
    public User user;

    public OneLoginParam(FlashBlue flash_blue, User user) {
        this.flash_blue = flash_blue;
        this.user = user;
    }
}
