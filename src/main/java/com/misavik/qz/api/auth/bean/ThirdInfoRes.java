/*
 * Holds an int link flag and a display name for each of the three accounts wx, weibo and qq.
 */
package com.misavik.qz.api.auth.bean;

import java.io.Serializable;

public class ThirdInfoRes implements Serializable {
    int is_wx;
    int is_weibo;
    int is_qq;
    String wx_name;
    String weibo_name;
    String qq_name;

    /**
     * Only the exact value 1 reads as true, so 0, 2 and -1 all give false; getIs_weibo and
     * getIs_qq follow the same rule.
     */
    public boolean getIs_wx() {
        return is_wx == 1;
    }

    public boolean getIs_weibo() {
        return is_weibo == 1;
    }

    public boolean getIs_qq() {
        return is_qq == 1;
    }

    /**
     * The setters take the raw int while the getters return boolean, so a caller must pass 1, not
     * true, to make the getter report true.
     */
    public void setIs_wx(int is_wx) {
        this.is_wx = is_wx;
    }

    public void setIs_weibo(int is_weibo) {
        this.is_weibo = is_weibo;
    }

    public void setIs_qq(int is_qq) {
        this.is_qq = is_qq;
    }

    public String getWx_name() {
        return wx_name;
    }

    public String getWeibo_name() {
        return weibo_name;
    }

    public String getQq_name() {
        return qq_name;
    }

    public void setWx_name(String wx_name) {
        this.wx_name = wx_name;
    }

    public void setWeibo_name(String weibo_name) {
        this.weibo_name = weibo_name;
    }

    public void setQq_name(String qq_name) {
        this.qq_name = qq_name;
    }
}
