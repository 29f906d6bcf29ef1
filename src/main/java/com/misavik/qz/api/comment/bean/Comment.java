/*
 * Carries one comment with its author, time, text, attached image URLs, like count and like state,
 * and the replies nested under it. Like state is an int whose value 2 means liked. The count and
 * flag setters are independent, so a caller toggling a like must update both.
 */
package com.misavik.qz.api.comment.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 评论
 */

public class Comment implements Serializable {

    String from_uid;
    String id;
    String from_head;
    String from_nickname;
    long publisher_time;
    String content;
    List<String> img_url;
    /**
     * 点赞数量
     */
    int likes_number;
    /**
     * 是否点赞
     */
    int is_likes;

    /**
     * 回复数量
     */
    int reply_number;
    /**
     * 回复列表
     */
    List<Reply> reply_list;


    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public String getFrom_uid() {
        return from_uid;
    }

    /**
     * Exposes the author's from_head under a publisher name; getPublisher_nickname below does the
     * same for from_nickname.
     */
    public String getPublisher_head_img() {
        return from_head;
    }

    public String getPublisher_nickname() {
        return from_nickname;
    }

    public int getLike_number() {
        return likes_number;
    }

    public long getPublisher_time() {
        return publisher_time;
    }

    public int getReply_num() {
        return reply_number;
    }

    /**
     * Same test as getIs_likes: only 2 is liked, so 0, 1 or any other value reads false.
     */
    public boolean isLiked() {
        return is_likes == 2;
    }

    public List<String> getImgs() {
        return img_url;
    }

    public List<Reply> getReply_list() {
        return reply_list;
    }

    public void setIs_likes(int is_likes) {
        this.is_likes = is_likes;
    }

    public boolean getIs_likes() {
        return is_likes == 2;
    }

    public void setLike_number(int likes_number) {
        this.likes_number = likes_number;
    }

    public void setReply_num(int reply_number) {
        this.reply_number = reply_number;
    }

    public void setReply_list(List<Reply> reply_list) {
        this.reply_list = reply_list;
    }
}
