/*
 * Groups a list of integral tasks under one task type, and exposes that type as a list item type
 * with a display heading taken from string resources.
 */
package com.misavik.qz.api.my.bean;

import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.decoration.bean.CompanyDetailType;

import java.io.Serializable;
import java.util.List;

public class UserTaskRes implements Serializable, CompanyDetailType {


    private int task_type;
    private List<IntegralTask> integralTasks;
    public UserTaskRes(int task_type, List<IntegralTask> integralTasks) {
        this.task_type = task_type;
        this.integralTasks = integralTasks;
    }

    public int getTask_type() {
        return task_type;
    }

    public void setTask_type(int task_type) {
        this.task_type = task_type;
    }

    public List<IntegralTask> getIntegralTasks() {
        return integralTasks;
    }

    public void setIntegralTasks(List<IntegralTask> integralTasks) {
        this.integralTasks = integralTasks;
    }

    /**
     * Returns the raw task_type, so the same number serves as both the item type and the key for
     * the heading chosen below.
     */
    @Override
    public int getItemType() {
        return task_type;
    }

    @Override
    public String getItemTypeName() {
        // Type 2 maps to the daily task heading and type 3 to the advanced one; every other value,
        // including 0 and 1, falls back to the novice task heading.
        switch (task_type){
            case 2:
                return CommonUtil.getString(R.string.my_integral_tab_daily_task);
            case 3:
                return CommonUtil.getString(R.string.my_integral_tab_advanced_task);
            default:
                return CommonUtil.getString(R.string.my_novice_task);
        }
    }
}
