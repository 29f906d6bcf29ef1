/*
 * Wraps a case count and a list of cases as one CompanyDetailType section, tagged with item type 1
 * and the label 案例.
 */
package com.misavik.qz.api.decoration.bean;

import java.io.Serializable;
import java.util.List;

public class DecorationCaseDetail implements Serializable, CompanyDetailType {
    /**
     * Kept apart from the list size, so a section can report a total such as 30 while holding only
     * 4 cases.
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
        // Among the shown section types, 1 is cases, 2 owner comments, 3 designers and 4 company
        // information.
        return 1;
    }

    @Override
    public String getItemTypeName() {
        return "案例";
    }
}
