/*
 * Holds uid, phone, verify_code, a numeric third_type, third_nick_name, open_id, avatar and
 * device_push. The single constructor sets all eight fields and nothing here reads them back.
 * third_type is a plain int with no range check.
 */
package com.misavik.qz.api.auth.param;

import java.io.Serializable;

/**
 * 第三方绑定手机号
 */
public class BindPhoneParam implements Serializable {
    String uid;
    String phone;
    String verify_code;
    int third_type;
    String third_nick_name;
    String open_id;
    String avatar;
    String device_push;

    public BindPhoneParam(String uid, String phone, String verify_code, int third_type, String third_nick_name, String open_id, String avatar, String device_push) {
        this.uid = uid;
        this.phone = phone;
        this.verify_code = verify_code;
        this.third_type = third_type;
        this.third_nick_name = third_nick_name;
        this.open_id = open_id;
        this.avatar = avatar;
        this.device_push = device_push;
    }
}
