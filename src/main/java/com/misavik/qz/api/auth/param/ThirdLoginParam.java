package com.misavik.qz.api.auth.param;

import java.io.Serializable;
import java.util.List;

/**
 * 第三方登录参数
 */
public class ThirdLoginParam implements Serializable {
    /**
     * Two constructors: the first-login one carries profile choices, the other leaves them out.
     */
    String uid;//用户密钥
    int third_type;
    String open_id;//给第三方唯一的ID
    String sex;//用户性别
    String decoration_stage;
    List<String> my_favour;
    String avatar;//用户头像
    String third_nick_name;
    String device_push;

    /**
     * 首次登录
     * @param uid
     * @param third_type
     * @param open_id
     * @param sex
     * @param decoration_stage
     * @param my_favour
     * @param third_nick_name
     * @param avatar
     * @param device_push
     */
    public ThirdLoginParam(String uid, int third_type, String open_id, String sex, String decoration_stage, List<String> my_favour, String third_nick_name, String avatar, String device_push) {
        // third_nick_name comes before avatar in the arguments, the reverse of the field order;
        // both are Strings, so a swap still compiles.
        this.uid = uid;
        this.third_type = third_type;
        this.open_id = open_id;
        this.sex = sex;
        this.decoration_stage = decoration_stage;
        this.my_favour = my_favour;
        this.avatar = avatar;
        this.third_nick_name = third_nick_name;
        this.device_push = device_push;
    }

    /**
     * 已登陆
     * @param uid
     * @param third_type
     * @param open_id
     * @param third_nick_name
     * @param avatar
     * @param device_push
     */
    public ThirdLoginParam(String uid, int third_type, String open_id, String third_nick_name, String avatar, String device_push) {
        // Already logged in: sex, decoration_stage and my_favour stay null.
        this.uid = uid;
        this.third_type = third_type;
        this.open_id = open_id;
        this.avatar = avatar;
        this.third_nick_name = third_nick_name;
        this.device_push = device_push;
    }
}
