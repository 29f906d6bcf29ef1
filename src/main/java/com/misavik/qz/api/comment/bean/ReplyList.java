/*
 * Holds one entry of a reply list: sender id, avatar and nickname, the nickname replied to,
 * content, time, like count and like state.
 */
package com.misavik.qz.api.comment.bean;

import java.io.Serializable;

/**
 * 回复列表
 */

public class ReplyList implements Serializable {

    String id;
    String from_uid;
    String from_head;
    long publisher_time;
    String from_nickname;
    String to_nickname;
    /**
     * 回复内容
     */
    String content;
    /**
     * 点赞数量
     */
    int likes_number;
    /**
     * Like state; getIs_likes and isLiked both return true only for 2, and setLike_number does not
     * touch it, so a like toggle must set both the flag and the count.
     */
    int is_likes;


    public String getFrom_uid() {
        return from_uid;
    }

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public String getPublisher_head_img() {
        return from_head;
    }

    public String getPublisher_nickname() {
        return from_nickname;
    }

    public int getLike_number() {
        return likes_number;
    }

    public boolean getIs_likes() {
        return is_likes == 2;
    }

    public long getPublisher_time() {
        return publisher_time;
    }

    public String getTo_nickname() {
        return to_nickname;
    }

    public boolean isLiked() {
        return is_likes == 2;
    }

    public void setIs_likes(int is_likes){
        this.is_likes = is_likes;
    }

    public void setLike_number(int likes_number){
        this.likes_number = likes_number;
    }

}
