/*
 * Wraps one token string in a public field; OneLoginParam carries it.
 */
package com.misavik.qz.api.auth.bean;

import java.io.Serializable;

public class FlashBlue implements Serializable {
    public String token;
    public FlashBlue(String token) {
        this.token = token;
    }
}
