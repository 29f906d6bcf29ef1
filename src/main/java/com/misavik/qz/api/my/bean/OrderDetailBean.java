package com.misavik.qz.api.my.bean;

import java.util.List;

/**
 * The user's last order: contact and the companies it went to. A company with signed_status 1
 * is the one the user signed with.
 */
public class OrderDetailBean {
    String order_id;
    String name;
    String tel;
    List<CompanyListBean> company_list;

    public String getOrder_id() {
        return order_id;
    }

    public String getName() {
        return name;
    }

    public String getTel() {
        return tel;
    }

    public List<CompanyListBean> getCompany_list() {
        return company_list;
    }

    public static class CompanyListBean {
        String id;
        String jc;
        int signed_status;

        public String getId() {
            return id;
        }

        public String getJc() {
            return jc;
        }

        public int getSigned_status() {
            return signed_status;
        }

        public void setSigned_status(int signed_status) {
            this.signed_status = signed_status;
        }
    }
}
