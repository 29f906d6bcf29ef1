/*
 * Holds an article id with its like and collect values; the constructor takes like before collect,
 * the reverse of the field order.
 */
package com.misavik.qz.api.home.bean;

import java.io.Serializable;

public class ArticleDTO implements Serializable{
    int id;
    int is_collect;
    int is_like;

    public ArticleDTO(int id,int is_like,int is_collect){
        this.id = id;
        this.is_collect = is_collect;
        this.is_like = is_like;
    }

    public int getId() {
        return id;
    }

    public int getLike() {
        return is_like;
    }

    public int getCollect() {
        return is_collect;
    }
}
