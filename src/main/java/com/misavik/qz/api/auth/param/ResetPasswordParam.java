/*
 * Stores user_pwd and user_pwd_confirm side by side. Nothing in this class compares them, so any
 * check that they match must happen outside it.
 */
package com.misavik.qz.api.auth.param;

import java.io.Serializable;

public class ResetPasswordParam implements Serializable {
    String phone;
    String user_pwd;
    String user_pwd_confirm;
    String verify_code;

    public ResetPasswordParam(String phone, String user_pwd, String user_pwd_confirm, String verify_code) {
        this.phone = phone;
        this.user_pwd = user_pwd;
        this.user_pwd_confirm = user_pwd_confirm;
        this.verify_code = verify_code;
    }
}
