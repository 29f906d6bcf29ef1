/*
 * Pairs a list of case types with a list of drop-down types. The constructor and setters keep the
 * list references they are given, so later changes to those lists show through the getters.
 */
package com.misavik.qz.api.decoration.bean;

import java.io.Serializable;
import java.util.List;

public class CaseTypeRes implements Serializable {
    List<CaseType> caseTypeList;
    List<DropDownType> dropDownTypeList;

    public CaseTypeRes(List<CaseType> caseTypeList, List<DropDownType> dropDownTypeList) {
        this.caseTypeList = caseTypeList;
        this.dropDownTypeList = dropDownTypeList;
    }

    public List<CaseType> getCaseTypeList() {
        return caseTypeList;
    }

    public List<DropDownType> getDropDownTypeList() {
        return dropDownTypeList;
    }

    public void setCaseTypeList(List<CaseType> caseTypeList) {
        this.caseTypeList = caseTypeList;
    }

    public void setDropDownTypeList(List<DropDownType> dropDownTypeList) {
        this.dropDownTypeList = dropDownTypeList;
    }
}
