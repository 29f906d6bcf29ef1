/*
 * Profile-edit request holding ten string fields, all set at once by the constructor and each read
 * through a getter. There are no setters, so changing a single value means building a new object.
 */
package com.misavik.qz.api.auth.param;

import java.io.Serializable;

public class ModifyUserInfoParam implements Serializable {

    String individuality_signature; //个性签名
    String person_homepage_cover_url;//主页封面
    String logo;
    String nick_name;
    String sex;
    String province_id;
    String city_id;

    public String getIndividuality_signature() {
        return individuality_signature;
    }

    public String getPerson_homepage_cover_url() {
        return person_homepage_cover_url;
    }

    public String getLogo() {
        return logo;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getSex() {
        return sex;
    }

    public String getProvince_id() {
        return province_id;
    }

    public String getCity_id() {
        return city_id;
    }

    public String getProvince_name() {
        return province_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getBirthday() {
        return birthday;
    }

    /**
     * These three fields are declared after the getters that read them; Java allows fields
     * anywhere in the class body, so the order changes nothing.
     */
    String province_name;
    String city_name;
    String birthday;

    /**
     * 提交用户修改资料
     *
     * @param nick_name                   用户昵称
     * @param sex                         用户性别
     * @param province_id                 省份id
     * @param province_name               省份名字
     * @param city_id                     地区id
     * @param city_name                   地区名字
     * @param logo                        用户头像
     * @param birthday                    用户生日
     * @param individuality_signature     个性签名
     * @param person_homepage_cover_url   主页封面
     */
    public ModifyUserInfoParam(String nick_name, String sex, String province_id, String province_name,  String city_id,String city_name, String logo, String birthday, String individuality_signature, String person_homepage_cover_url) {
        // All ten parameters are Strings, in the order nick_name, sex, province_id, province_name,
        // city_id, city_name, logo, birthday, signature, cover. Swapped arguments, such as passing
        // city_name where city_id goes, therefore still compile. The assignments below run in a
        // different order from the parameters, but each field gets its own parameter.
        this.nick_name = nick_name;
        this.sex = sex;
        this.province_id = province_id;
        this.city_id = city_id;
        this.logo = logo;
        this.province_name = province_name;
        this.city_name = city_name;
        this.birthday = birthday;
        this.individuality_signature = individuality_signature;
        this.person_homepage_cover_url = person_homepage_cover_url;
    }
}
