/*
 * Request holding user_name, user_pwd and device_push, plus optional profile fields that the
 * longer constructor fills. No field has a getter, so the class only stores what a constructor is
 * given.
 */
package com.misavik.qz.api.auth.param;

import java.io.Serializable;
import java.util.List;

public class AccountLoginParam implements Serializable {
    String user_name;
    String user_pwd;
    String device_push;
    String sex;
    String decoration_stage;
    List<String> my_favour;

    /**
     * Leaves sex, decoration_stage and my_favour null. device_push is the third argument here but
     * the last one in the other constructor, so it is easy to put in the wrong place.
     */
    public AccountLoginParam(String user_name, String user_pwd, String device_push) {
        this.user_name = user_name;
        this.user_pwd = user_pwd;
        this.device_push = device_push;
    }

    /**
     * 新用户注册
     * @param user_name
     * @param user_pwd
     * @param sex
     * @param decoration_stage
     * @param my_favour
     * @param device_push
     */
    public AccountLoginParam(String user_name, String user_pwd, String sex, String decoration_stage, List<String> my_favour, String device_push) {
        this.user_name = user_name;
        this.user_pwd = user_pwd;
        this.sex = sex;
        this.decoration_stage = decoration_stage;
        this.my_favour = my_favour;
        this.device_push = device_push;
    }
}
