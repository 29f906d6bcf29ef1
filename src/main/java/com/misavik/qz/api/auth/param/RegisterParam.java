/*
 * Request holding phone, verify_code and user_pwd, all set by the one constructor and not read
 * back here.
 */
package com.misavik.qz.api.auth.param;

import java.io.Serializable;

public class RegisterParam implements Serializable {
    String phone;
    String verify_code;
    String user_pwd;

    public RegisterParam(String phone, String verify_code, String user_pwd) {
        this.phone = phone;
        this.verify_code = verify_code;
        this.user_pwd = user_pwd;
    }
}
