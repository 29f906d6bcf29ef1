package com.misavik.qz.api.home.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 预算分组 (e.g. 主材) with its items. type 1 shows the total in grey.
 */
public class BudgetGroup implements Serializable {
    String cate_name;
    String total;
    int type;
    List<BudgetChild> children;

    public String getCate_name() {
        return cate_name;
    }

    public String getTotal() {
        return total;
    }

    public int getType() {
        return type;
    }

    public List<BudgetChild> getChildren() {
        return children;
    }
}
