/*
 * Serializable user profile record whose public fields hold account, profile, growth and score
 * data; the two notice flags are stored as ints and read through boolean accessors.
 */
package com.misavik.commonlib.bean;

import java.io.Serializable;
import java.util.List;

public class UserInfo implements Serializable {
    public boolean logout;

    /**
     * True only when the stored flag is exactly 1; -1, the default 0 of a new object, or any other
     * value reads as false.
     */
    public boolean getIs_sign_notice() {
        return is_sign_notice==1;
    }

    /**
     * Writes 1 for true and -1 for false, so a value set here never reads back as 0.
     */
    public void setIs_sign_notice(boolean is_sign_notice) {
        this.is_sign_notice = is_sign_notice? 1 : -1;
    }

    public boolean getIs_open_notice() {
        return is_open_notice==1;
    }

    /**
     * 是否开启消息推送 1：开启，-1：未开启
     */
    public int is_open_notice;

    /**
     * 是否开启签到提醒 1：开启，-1：未开启
     */
    public int is_sign_notice;

    public String nick_name;
    public String logo;
    public String sex;
    public String area_name;
    public String had_charactertags;
    public String phone;
    public String birthday;
    public String city_name;
    public String decoration_stage;
    public String user_id;
    public String province_name;
    public String type;
    public int growth;
    public int level;
    public String jwt_token;
    public String individuality_signature;
    public String person_homepage_cover_url;
    public String decoration_type;
    public List<Character> character_tags;
    public int score;


}
