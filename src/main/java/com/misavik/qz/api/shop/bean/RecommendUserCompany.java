package com.misavik.qz.api.shop.bean;

/**
 * A company recommended for the user's order: logo, short name and phone.
 */
public class RecommendUserCompany {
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
