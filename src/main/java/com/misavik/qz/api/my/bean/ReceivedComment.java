package com.misavik.qz.api.my.bean;

import java.io.Serializable;

import lombok.Getter;

/**
 * Describe : 收到的评论
 */
@Getter
public class ReceivedComment implements Serializable {

    /**
     * type : 2
     * content : 我们觉得是可以的
     * add_time : 1527592295
     * record_id : 6959
     * sub_title : 被点赞文章或评论的标题
     * id : 2996
     * module_type : 1
     * category_type : 0
     * current_id : 1120
     */

    String logo;
    String nick_name;
    int type;
    String content;
    /**
     * Seconds since the Unix epoch, as the sample 1527592295 shows. Multiply by 1000 for Java
     * millisecond APIs.
     */
    long add_time;
    String record_id;
    String sub_title;
    String id;
    int module_type;
    int category_type;
    int current_id;



}
