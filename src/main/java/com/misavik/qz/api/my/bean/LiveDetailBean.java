/*
 * Wraps one site's live-decoration detail in an info object. InfoBean carries the site, owner and
 * company text fields and a step_list whose StepListBean items each pair an int id with a name,
 * one per step tab. Only xiaoqu has a setter, so it is the one field code can replace after
 * loading.
 */
package com.misavik.qz.api.my.bean;

import java.util.List;

/**
 * 装修直播 of one site: owner, house, company and the decoration steps (one tab each).
 */
public class LiveDetailBean {
    InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        String id;
        String xiaoqu;
        String yz_name;
        String area_name;
        String huxing_name;
        String mianji;
        String dz;
        String company_logo;
        String company_qc;
        String company_dz;
        /**
         * Null if the response has no steps; getStep_list does not substitute an empty list, so a
         * caller must check before iterating.
         */
        List<StepListBean> step_list;

        public String getId() {
            return id;
        }

        public String getXiaoqu() {
            return xiaoqu;
        }

        public void setXiaoqu(String xiaoqu) {
            this.xiaoqu = xiaoqu;
        }

        public String getYz_name() {
            return yz_name;
        }

        public String getArea_name() {
            return area_name;
        }

        public String getHuxing_name() {
            return huxing_name;
        }

        public String getMianji() {
            return mianji;
        }

        public String getDz() {
            return dz;
        }

        public String getCompany_logo() {
            return company_logo;
        }

        public String getCompany_qc() {
            return company_qc;
        }

        public String getCompany_dz() {
            return company_dz;
        }

        public List<StepListBean> getStep_list() {
            return step_list;
        }

        public static class StepListBean {
            int id;
            String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
