/*
 * Holds profile choices plus a device_push value; every field is public except my_favour, which is
 * package-private.
 */
package com.misavik.qz.api.auth.bean;

import java.io.Serializable;
import java.util.List;

public class User implements Serializable {
    public String sex;
    public String decoration_stage;
    public String device_push;
    List<String> my_favour;

    /**
     * Sets only device_push, so sex, decoration_stage and my_favour stay null.
     */
    public User(String device_push) {
        this.device_push = device_push;
    }

    public User(String sex, String decoration_stage, List<String> my_favour, String device_push) {
        this.sex = sex;
        this.decoration_stage = decoration_stage;
        this.my_favour = my_favour;
        this.device_push = device_push;
    }
}
