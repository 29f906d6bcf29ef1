/*
 * Holds one blocked author: an id plus the nick name and logo shown in the list, all read-only.
 */
package com.misavik.qz.api.my.bean;

/**
 * 屏蔽的作者.
 */
public class AuthorShield {
    String id;
    String nick_name;
    String logo;

    public String getId() {
        return id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getLogo() {
        return logo;
    }
}
