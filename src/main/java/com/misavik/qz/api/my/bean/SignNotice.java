package com.misavik.qz.api.my.bean;

/**
 * Notice of a failed team sign-in challenge; msg is shown in a pop-up when not empty.
 */
public class SignNotice {
    String msg;

    public String getMsg() {
        return msg;
    }
}
