/*
 * Read-only login result holding a UserInfo, a jwt_token and an int success_code; this class sets
 * none of them.
 */
package com.misavik.qz.api.auth.bean;

import com.misavik.commonlib.bean.UserInfo;

import java.io.Serializable;

public class ThirdLoginRes implements Serializable {
    UserInfo info;
    String jwt_token;
    int success_code;

    public UserInfo getInfo() {
        return info;
    }

    public String getJwt_token() {
        return jwt_token;
    }

    public int getSuccess_code() {
        return success_code;
    }
}
