/*
 * Holds a user's sign-in state as integer flags, plus an optional nested group profile with a
 * nickname and avatar. Most getters turn a flag into a boolean that is true only when the stored
 * value is exactly 1, so 0, a negative value or any other number reads as false. Setters store the
 * raw int unchanged.
 */
package com.misavik.qz.api.my.bean;

import java.io.Serializable;

public class MySignStatus implements Serializable {

    /**
     * 是否头像更新 1是（看过了，就传0，没看过传1）
     */
    private int is_sign_notice;
    private int is_sign_group;
    private int is_group;
    /**
     * 今日是否填写工地日志
     */
    private int is_completed;
    /**
     * 今日是否签到
     */
    private int is_sign_self;
    /**
     * 1是，0不是是
     */
    private int is_reward_group;

    /**
     * Null until set or filled in, so callers check it before reading nickname or avatar.
     */
    private GroupProfileBean group_profile;

    /**
     * The class has no setter for is_sign_notice or is_reward_group, so unless a reflection-based
     * deserializer fills them they keep the int default 0 and read as false.
     */
    public boolean getIs_sign_notice() {
        return is_sign_notice==1;
    }

    public boolean getIs_reward_group() {
        return is_reward_group == 1;
    }

    public boolean getIs_group() {
        return is_group == 1;
    }

    public void setIs_group(int is_group) {
        this.is_group = is_group;
    }

    /**
     * Reads the same is_sign_self field as getIs_sign_self below, which returns the raw int
     * instead of a boolean.
     */
    public boolean getIs_sign() {
        return is_sign_self == 1;
    }

    public boolean getIs_completed() {
        return is_completed == 1;
    }

    public void setIs_completed(int is_completed) {
        this.is_completed = is_completed;
    }

    public int getIs_sign_self() {
        return is_sign_self;
    }

    public void setIs_sign_self(int is_sign_self) {
        this.is_sign_self = is_sign_self;
    }

    public boolean getIs_sign_group() {
        return is_sign_group == 1;
    }

    public void setIs_sign_group(int is_sign_group) {
        this.is_sign_group = is_sign_group;
    }

    public GroupProfileBean getGroup_profile() {
        return group_profile;
    }

    public void setGroup_profile(GroupProfileBean group_profile) {
        this.group_profile = group_profile;
    }

    public static class GroupProfileBean {
        private String nickname;
        private String avatar;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
