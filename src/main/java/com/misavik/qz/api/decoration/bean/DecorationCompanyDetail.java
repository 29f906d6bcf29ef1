/*
 * Carries the company-information section of the detail screen as a CompanyDetailType with item
 * type 4 and the label 企业信息. It holds the service fields and the special-service list.
 */
package com.misavik.qz.api.decoration.bean;

import java.io.Serializable;
import java.util.List;

public class DecorationCompanyDetail implements Serializable, CompanyDetailType {
    String fw_type;
    String jiawei;
    String fw_area;
    String introduction;

    public String getFw_type() {
        return fw_type;
    }

    public void setFw_type(String fw_type) {
        this.fw_type = fw_type;
    }

    public String getJiawei() {
        return jiawei;
    }

    public void setJiawei(String jiawei) {
        this.jiawei = jiawei;
    }

    public String getFw_area() {
        return fw_area;
    }

    public void setFw_area(String fw_area) {
        this.fw_area = fw_area;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public List<SpecialService> getFw_special() {
        return fw_special;
    }

    /**
     * Declared after the accessors and set only by the constructor; unlike the four String fields,
     * it has no setter.
     */
    List<SpecialService> fw_special;

    /**
     * fw_special comes fourth and introduction fifth, which differs from the field order. The
     * first three arguments are all Strings, so passing fw_area before jiawei still compiles and
     * silently swaps the two values.
     */
    public DecorationCompanyDetail(String fw_type, String jiawei, String fw_area, List<SpecialService> fw_special, String introduction) {
        this.fw_type = fw_type;
        this.jiawei = jiawei;
        this.fw_area = fw_area;
        this.introduction = introduction;
        this.fw_special = fw_special;
    }

    @Override
    public int getItemType() {
        return 4;
    }

    @Override
    public String getItemTypeName() {
        return "企业信息";
    }
}
