package com.misavik.qz.api.home.bean;

import java.io.Serializable;

/**
 * 预算版本 (简约/舒适/豪华...). Passed between the budget screens in a Bundle.
 */
public class BudgetType implements Serializable {
    int id;
    String version_name;

    public int getId() {
        return id;
    }

    public String getVersion_name() {
        return version_name;
    }
}
