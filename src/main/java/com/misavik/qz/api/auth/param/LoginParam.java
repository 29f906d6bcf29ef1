/*
 * Login request holding phone, verify_code and device_push, which can also carry profile fields
 * (sex, decoration_stage and my_favour). No field has a getter.
 */
package com.misavik.qz.api.auth.param;

import java.io.Serializable;
import java.util.List;

/**
 * 短信登录参数
 */
public class LoginParam implements Serializable {
    String phone;
    String verify_code;
    String device_push;
    String sex;
    String decoration_stage;
    List<String> my_favour;

    /**
     * Leaves the three profile fields null. device_push is third here but last in the other
     * constructor, and both constructors begin with two String arguments that must not be swapped.
     */
    public LoginParam(String phone, String verify_code, String device_push) {
        this.phone = phone;
        this.verify_code = verify_code;
        this.device_push = device_push;
    }

    /**
     * 新用户注册
     * @param phone
     * @param verify_code
     * @param sex
     * @param decoration_stage
     * @param my_favour
     * @param device_push
     */
    public LoginParam(String phone, String verify_code, String sex, String decoration_stage, List<String> my_favour, String device_push) {
        this.phone = phone;
        this.verify_code = verify_code;
        this.sex = sex;
        this.decoration_stage = decoration_stage;
        this.my_favour = my_favour;
        this.device_push = device_push;
    }
}
