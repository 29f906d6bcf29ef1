/*
 * Holds one received comment or reply notification, with Lombok getters and setters on its fields,
 * and maps the content's module to a Chinese label. getPins_typeValue chooses by module_type first
 * and reads pins_type only when module_type is 11. getIs_read turns the 0/1 is_read flag into a
 * boolean.
 */
package com.misavik.qz.api.message.bean;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ReceiveCommentBean implements Serializable {

    private String id;
    /**
     * 评论者头像
     */
    private String logo;
    /**
     * 评论者昵称
     */
    private String nick_name;
    /**
     * 评论内容
     */
    private String content;
    private long add_time;


    private String record_id;
    /**
     * 评论的标题
     */
    private String sub_title;
    /**
     * 1:评论,2:回复，6：点赞
     */
    private int type;
    /**
     * Selects the label returned by getPins_typeValue.
     */
    private int module_type;
    private int category_type;
    /**
     * 评论的id
     */
    private String current_id;
    /**
     * True only when is_read equals 1. Lombok skips its own getter for is_read because a method
     * with this name is declared, so callers get a boolean rather than the int.
     */
    public boolean getIs_read() {
        return is_read == 1;
    }
    /**
     * 是否已读 0: 未读 1:已读
     */
    private int is_read;
    /**
     * 公共通知ID,用来做删除已读的操作用
     */
    private String notice_id;

    /**
     * 图文日记点赞：1：图文，2：视频，3：问答
     */
    private int pins_type;
    /**
     * 被点赞文章或评论的封面
     */
    private String cover_url_full;

    /**
     * The label is chosen by module_type, not pins_type. Codes 1 to 10 map directly. Code 11
     * defers to pins_type, so module_type 11 with pins_type 3 gives the question label. An
     * unmatched code at either level returns the empty string.
     */
    public String getPins_typeValue() {
        String status = "";
        switch (module_type) {
            case 1:
                status = "文章";
                break;
            case 2:
                status = "品牌榜单";
                break;
            case 3:
                status = "分类榜单";
                break;
            case 4:
                status = "话题";
                break;
            case 5:
                status = "对比";
                break;
            case 6:
                status = "避坑指南";
                break;
            case 7:
                status = "案例";
                break;
            case 8:
                status = "美图";
                break;
            case 9:
                status = "攻略";
                break;
            case 10:
                status = "视频";
                break;
            case 11:
                switch (pins_type) {
                    case 1:
                        status = "图片";
                        break;
                    case 2:
                        status = "视频";
                        break;
                    case 3:
                        status = "问题";
                        break;
                    case 4:
                        status = "日记";
                        break;
                }
                break;
        }
        return status;
    }
}
