/*
 * Holds a warranty application as returned for viewing and editing, with applicant, site,
 * contract, review and image fields. Because it is Serializable, every field must stay
 * serializable; the two image lists serialize only if their runtime List type does.
 */
package com.misavik.qz.api.my.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 质保申请详情: the applicant, the site, the signed company and contract, and the review result
 * (apply_status, fail_cause). Times are in seconds. Passed to the edit screen in a Bundle.
 */
public class ProtectDetailBean implements Serializable {
    String order_id;
    String name;
    int sex;
    String tel;
    String xiaoqu;
    String xiaoqu_name;
    String address;
    String detail_address;
    String city;
    /**
     * lat and lng arrive as strings, unlike the doubles in PoiAddressBean, so code that moves them
     * between the two must parse or format them.
     */
    String lat;
    String lng;
    String contract_company;
    String jc;
    String contract_amount;
    /**
     * Values are seconds, so multiply by 1000 before passing them to java.util.Date or other
     * millisecond APIs; for example, 1600000000 becomes 1600000000000.
     */
    long start_time;
    long apply_time;
    int apply_status;
    String fail_cause;
    List<String> hetong_imgs;
    List<String> jine_imgs;

    public String getOrder_id() {
        return order_id;
    }

    public String getName() {
        return name;
    }

    public int getSex() {
        return sex;
    }

    public String getTel() {
        return tel;
    }

    public String getXiaoqu() {
        return xiaoqu;
    }

    public String getXiaoqu_name() {
        return xiaoqu_name;
    }

    public String getAddress() {
        return address;
    }

    public String getDetail_address() {
        return detail_address;
    }

    public String getCity() {
        return city;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getContract_company() {
        return contract_company;
    }

    public String getJc() {
        return jc;
    }

    public String getContract_amount() {
        return contract_amount;
    }

    public long getStart_time() {
        return start_time;
    }

    public long getApply_time() {
        return apply_time;
    }

    public int getApply_status() {
        return apply_status;
    }

    public String getFail_cause() {
        return fail_cause;
    }

    public List<String> getHetong_imgs() {
        return hetong_imgs;
    }

    public List<String> getJine_imgs() {
        return jine_imgs;
    }
}
