/*
 * Holds a single reply with its target user's avatar and nickname, content, time, like count and
 * like state, where only the value 2 reads as liked. Unlike the other beans here it has full
 * setters and a constructor, so it can be built locally as well as read.
 */
package com.misavik.qz.api.comment.bean;

import java.io.Serializable;

/**
 * 回复
 */

public class Reply implements Serializable {
    String from_uid;
    String to_head;
    String to_nickname;
    String id;
    String content;
    long publisher_time;
    int likes_number;
    /**
     * 是否点赞
     */
    int is_likes;

    public void setId(String id) {
        this.id = id;
    }

    public String getFrom_uid() {
        return from_uid;
    }

    public void setFrom_uid(String from_uid) {
        this.from_uid = from_uid;
    }

    public String getTo_head() {
        return to_head;
    }

    public void setTo_head(String to_head) {
        this.to_head = to_head;
    }

    public String getTo_nickname() {
        return to_nickname;
    }

    public void setTo_nickname(String to_nickname) {
        this.to_nickname = to_nickname;
    }

    public boolean getIs_likes() {
        return is_likes == 2;
    }

    public void setIs_likes(int is_likes) {
        this.is_likes = is_likes;
    }

    public int getLikes_number() {
        return likes_number;
    }

    public void setLikes_number(int likes_number) {
        this.likes_number = likes_number;
    }

    public long getPublisher_time() {
        return publisher_time;
    }

    public void setPublisher_time(long publisher_time) {
        this.publisher_time = publisher_time;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    /**
     * Returns to_head, the same value as getTo_head; getPublisher_nickname likewise returns
     * to_nickname.
     */
    public String getPublisher_head_img() {
        return to_head;
    }

    public String getPublisher_nickname() {
        return to_nickname;
    }

    /**
     * Sets only content and to_nickname; id, from_uid and to_head stay null, and the time, count
     * and flag stay 0 until their setters run.
     */
    public Reply(String content, String to_nickname) {
        this.content = content;
        this.to_nickname = to_nickname;
    }
}
