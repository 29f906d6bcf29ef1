/*
 * Holds one like, favourite or follow notification, with Lombok @Data generating its accessors,
 * and turns its numeric codes into Chinese display labels. getAction_typeValue picks the verb
 * phrase from action_type. getTypeValue picks the target noun from type, and uses pins_type only
 * when type is 7. getIs_read exposes the 0/1 read flag as a boolean.
 */
package com.misavik.qz.api.message.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class LikeCollectBean implements Serializable {


    /**
     * 点赞用户的ID
     */
    private String id;
    /**
     * 点赞用户头像
     */
    private String logo;
    /**
     * 点赞用户昵称
     */
    private String nick_name;
    private String uuid;
    /**
     * 行为类型：1:点赞,2:收藏，3:关注
     */
    private int action_type;
    /**
     * 被点赞的文章或评论的封面
     */
    private String cover_url_full;
    /**
     * 被点赞的类型：1：文章,2:评论，3:回复,7:日记，9：案例
     */
    private int type;
    /**
     * 图文日记点赞：1：图文，2：视频，3：问答,4:日记
     */
    private int pins_type;
    /**
     * 点赞内容
     */
    private String content;
    /**
     * 点赞时间
     */
    private long time;
    /**
     * 是否已读 0未读 1已读
     */
    private int is_read;
    /**
     * 通知ID
     */
    private String notice_id;

    /**
     * Returns true only when is_read is exactly 1, so any other value, including the default 0,
     * reads as unread. Lombok does not generate its own getter for this field because a method
     * with this name already exists.
     */
    public boolean getIs_read() {
        return is_read == 1;
    }

    /**
     * Codes other than 2 and 3, including 0 and 1, all fall to the like phrase.
     */
    public String getAction_typeValue() {
        switch (action_type) {
            case 2:
                return "收藏了你的";
            case 3:
                return "关注了你";
            default:
                return "赞了你的";
        }
    }

    /**
     * For example, type 7 with pins_type 2 gives the video label. Type 8, type 7 with an unlisted
     * pins_type, and any unlisted type all return the empty string.
     */
    public String getTypeValue() {
        String status = "";
        switch (type) {
            case 1:
                status = "文章";
                break;
            case 2:
                status = "评论";
                break;
            case 3:
                status = "回复";
                break;
            case 7:
                switch (pins_type) {
                    case 1:
                        status = "图文";
                        break;
                    case 2:
                        status = "视频";
                        break;
                    case 3:
                        status = "问答";
                        break;
                    case 4:
                        status = "日记";
                        break;
                }
                break;
            case 8:
                break;
            case 9:
                status = "案例";
                break;
        }
        return status;
    }
}
