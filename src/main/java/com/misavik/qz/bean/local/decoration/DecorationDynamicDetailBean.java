/*
 * Wraps one PageResult of DynamicAdapterBean items as a CompanyDetailType entry with type code 6
 * and a fixed label. Unlike the case, comment and designer entries, it keeps no count field of its
 * own.
 */
package com.misavik.qz.bean.local.decoration;

import com.misavik.qz.api.decoration.bean.CompanyDetailType;
import com.misavik.qz.base.PageResult;

import java.io.Serializable;

public class DecorationDynamicDetailBean implements Serializable, CompanyDetailType {
    /**
     * Holds whatever the constructor or setter was given, null included, because neither checks
     * its argument.
     */
    PageResult<DynamicAdapterBean> dynamicAdapterBeanList;

    public DecorationDynamicDetailBean(PageResult<DynamicAdapterBean> dynamicAdapterBeanList) {
        this.dynamicAdapterBeanList = dynamicAdapterBeanList;
    }

    public PageResult<DynamicAdapterBean> getDynamicAdapterBeanList() {
        return dynamicAdapterBeanList;
    }

    public void setDynamicAdapterBeanList(PageResult<DynamicAdapterBean> dynamicAdapterBeanList) {
        this.dynamicAdapterBeanList = dynamicAdapterBeanList;
    }

    @Override
    public int getItemType() {
        return 6;
    }

    @Override
    public String getItemTypeName() {
        return "动态";
    }
}
