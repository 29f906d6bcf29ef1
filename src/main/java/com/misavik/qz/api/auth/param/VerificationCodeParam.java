/*
 * Holds a phone number, an int type and a geetest_validate string, all set by the constructor and
 * never read back here.
 */
package com.misavik.qz.api.auth.param;

import java.io.Serializable;

/**
 * 获取验证码参数
 */
public class VerificationCodeParam implements Serializable {
    String phone;
    int type;
    String geetest_validate;

    public VerificationCodeParam(String phone, int type, String geetest_validate) {
        this.phone = phone;
        this.type = type;
        this.geetest_validate = geetest_validate;
    }
}
