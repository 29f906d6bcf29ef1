/*
 * Carries a count and a list of DecorationCase objects as one CompanyDetailType entry. getItemType
 * returns 1 and getItemTypeName returns a fixed label, which sets it apart from the comment,
 * designer and dynamic entries that return 2, 3 and 6.
 */
package com.misavik.qz.bean.local.decoration;

import com.misavik.qz.api.decoration.bean.CompanyDetailType;
import com.misavik.qz.api.decoration.bean.DecorationCase;

import java.io.Serializable;
import java.util.List;

public class DecorationCaseDetail implements Serializable, CompanyDetailType {
    /**
     * Set only through the constructor or setCount; no code here ties it to the size of
     * decorationCaseList.
     */
    int count;
    List<DecorationCase> decorationCaseList;

    public DecorationCaseDetail(int count, List<DecorationCase> decorationCaseList) {
        this.count = count;
        this.decorationCaseList = decorationCaseList;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<DecorationCase> getDecorationCaseList() {
        return decorationCaseList;
    }

    public void setDecorationCaseList(List<DecorationCase> decorationCaseList) {
        this.decorationCaseList = decorationCaseList;
    }

    @Override
    public int getItemType() {
        return 1;
    }

    @Override
    public String getItemTypeName() {
        return "设计案例";
    }
}
