/*
 * Holds uid, a numeric third_type, third_nick_name and open_id. The constructor sets all four
 * together and none of them has a getter.
 */
package com.misavik.qz.api.auth.param;

import java.io.Serializable;

public class ThirdBindParam implements Serializable {
    String uid;
    int third_type;
    String third_nick_name;
    String open_id;

    public ThirdBindParam(String uid, int third_type, String third_nick_name, String open_id) {
        this.uid = uid;
        this.third_type = third_type;
        this.third_nick_name = third_nick_name;
        this.open_id = open_id;
    }
}
