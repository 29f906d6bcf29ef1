package com.misavik.qz.api.message.bean;

/**
 * 互动消息 (like, collect, follow, comment). action_type: 7 picture post, 8 follow (opens the
 * user by uuid), 9 case, 10 video; action_id is the item it points to.
 */
public class InteractiveNewsBean {
    String uuid;
    String avatar;
    String nickname;
    String content;
    String description;
    String media_url;
    String time;
    int action_type;
    String action_id;

    public String getUuid() {
        return uuid;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getContent() {
        return content;
    }

    public String getDescription() {
        return description;
    }

    public String getMedia_url() {
        return media_url;
    }

    public String getTime() {
        return time;
    }

    public int getAction_type() {
        return action_type;
    }

    public String getAction_id() {
        return action_id;
    }
}
