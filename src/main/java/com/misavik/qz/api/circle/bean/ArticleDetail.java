/*
 * Holds one article's detail: text, author, pictures, tags, and view, comment, like and collect
 * counts. Only likes, collect and the two flags have setters, so only they can be changed in
 * place. The flag setters take the raw int, while the flag getters return a boolean.
 */
package com.misavik.qz.api.circle.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 文章详情. Here is_likes and is_collect are 2 for yes and 1 for no.
 */
public class ArticleDetail implements Serializable {
    String id;
    String title;
    String content;
    String nick_name;
    String logo;
    String author;
    List<String> imgs;
    List<String> tags;
    int views;
    int comment_count;
    int likes;
    int collect;
    /**
     * Stored as the raw int; getIs_likes() and getIs_collect() compare with 2, so 1, or 0 when
     * never set, reads as false.
     */
    int is_likes;
    int is_collect;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getLogo() {
        return logo;
    }

    /**
     * The author's user id, used to shield the author.
     */
    public String getAuthor() {
        return author;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public List<String> getTags() {
        return tags;
    }

    public int getViews() {
        return views;
    }

    public int getComment_count() {
        return comment_count;
    }

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public int getCollect() {
        return collect;
    }

    public void setCollect(int collect) {
        this.collect = collect;
    }

    /**
     * Returns a boolean but the setter takes an int, so a caller must pass 2 or 1 back, e.g.
     * setIs_likes(2) makes this return true.
     */
    public boolean getIs_likes() {
        return is_likes == 2;
    }

    public void setIs_likes(int is_likes) {
        this.is_likes = is_likes;
    }

    public boolean getIs_collect() {
        return is_collect == 2;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }
}
