package com.misavik.qz.api.decoration.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 设计师 of a company, with up to three works shown in the list. job_time may read "null" when
 * unknown. Serializable because the company tab beans holding it are.
 */
public class DesignerTeam implements Serializable {
    String id;
    String name;
    String logo;
    String position;
    String job_time;
    int case_num;
    List<Works> img_list;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getPosition() {
        return position;
    }

    public String getJob_time() {
        return job_time;
    }

    public int getCase_num() {
        return case_num;
    }

    public List<Works> getImg_list() {
        return img_list;
    }

    public static class Works implements Serializable {
        String name;
        String img_url;

        public String getName() {
            return name;
        }

        public String getImg_url() {
            return img_url;
        }
    }
}
