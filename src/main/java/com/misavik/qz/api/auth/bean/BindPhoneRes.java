/*
 * Read-only pair of a UserInfo and a jwt_token string; nothing in this class sets either field.
 */
package com.misavik.qz.api.auth.bean;

import com.misavik.commonlib.bean.UserInfo;

import java.io.Serializable;

public class BindPhoneRes implements Serializable{
    UserInfo info;
    String jwt_token;

    public UserInfo getInfo() {
        return info;
    }

    public String getJwt_token() {
        return jwt_token;
    }
}
