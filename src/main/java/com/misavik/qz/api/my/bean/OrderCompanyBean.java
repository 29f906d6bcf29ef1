package com.misavik.qz.api.my.bean;

/**
 * A company the user's order went to (质保 sign list): logo, short name and phone.
 */
public class OrderCompanyBean {
    String logo;
    String jc;
    String tel;

    public String getLogo() {
        return logo;
    }

    public String getJc() {
        return jc;
    }

    public String getTel() {
        return tel;
    }
}
