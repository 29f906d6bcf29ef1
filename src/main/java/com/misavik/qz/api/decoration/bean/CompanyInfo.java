/*
 * Carries the basic-information response for one company: header data such as logo, jc, star
 * rating, positive rate, counts, address, phone, collect flag and licences, plus the service
 * fields fw_type, jiawei, fw_area, introduction and fw_special. Every field is private and has
 * only a getter, so the object is read-only once deserialized.
 */
package com.misavik.qz.api.decoration.bean;

import java.io.Serializable;
import java.util.List;

public class CompanyInfo implements Serializable {

    private String logo;
    private String jc;
    /**
     * A float, like DecorationCompanyDetailRes.star, so a fractional rating such as 4.5 is kept
     * without rounding.
     */
    private float star;
    private String positive_rate;
    private int comment_count;
    private int case_count;
    private int designer_count;
    private int build_count;
    private String address;
    private String phone;
    private String fw_type;
    private String jiawei;
    private String fw_area;
    private String introduction;
    /**
     * DecorationCompanyDetailRes has a setter for the same field, but here the value cannot change
     * after loading.
     */
    private int is_collect;
    /**
     * licence and fw_special have the same element types as the lists in
     * DecorationCompanyDetailRes and DecorationCompanyDetail, so they can be passed to those
     * constructors without conversion.
     */
    private List<Licence> licence;
    private List<SpecialService> fw_special;

    public String getLogo() {
        return logo;
    }

    public String getJc() {
        return jc;
    }

    public float getStar() {
        return star;
    }

    public String getPositive_rate() {
        return positive_rate;
    }

    public int getComment_count() {
        return comment_count;
    }

    public int getCase_count() {
        return case_count;
    }

    public int getDesigner_count() {
        return designer_count;
    }

    public int getBuild_count() {
        return build_count;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public String getFw_type() {
        return fw_type;
    }

    public String getJiawei() {
        return jiawei;
    }

    public String getFw_area() {
        return fw_area;
    }

    public String getIntroduction() {
        return introduction;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public List<Licence> getLicence() {
        return licence;
    }

    public List<SpecialService> getFw_special() {
        return fw_special;
    }
}
