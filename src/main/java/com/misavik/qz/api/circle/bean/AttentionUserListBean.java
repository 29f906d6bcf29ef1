/*
 * Serializable Lombok data holder for one user entry in an attention or fans list, with counts and
 * avatar URLs.
 */
package com.misavik.qz.api.circle.bean;

import java.io.Serializable;

import lombok.Data;

@Data
public class AttentionUserListBean implements Serializable {
    private String from_user_id;
    private String nickname;
    private String avatar;
    /**
     * Kept as a long, unlike the String id fields beside it.
     */
    private long follow_each_other_id;

    //关注人数
    private int to_user_fans_num;
    private String id;
    private String focus_user_id;
    /**
     * This and the next field are two distinct properties, and Lombok generates separate accessors
     * for each.
     */
    private String avatar_url_full;
    private String avatar_full_url;

    //粉丝和关注相互关注
    private int follow_each_other;

    private String fans_user_id;
}
