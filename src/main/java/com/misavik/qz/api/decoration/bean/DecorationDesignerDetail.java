/*
 * Wraps a designer count and a list of designer teams as one CompanyDetailType section, tagged
 * with item type 3 and the label 设计师.
 */
package com.misavik.qz.api.decoration.bean;

import java.io.Serializable;
import java.util.List;

public class DecorationDesignerDetail implements Serializable, CompanyDetailType {
    /**
     * Independent of designerTeamList.size(), and both values can be replaced later through their
     * setters.
     */
    int count;
    List<DesignerTeam> designerTeamList;

    public DecorationDesignerDetail(int count, List<DesignerTeam> designerTeamList) {
        this.count = count;
        this.designerTeamList = designerTeamList;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<DesignerTeam> getDesignerTeamList() {
        return designerTeamList;
    }

    public void setDesignerTeamList(List<DesignerTeam> designerTeamList) {
        this.designerTeamList = designerTeamList;
    }

    @Override
    public int getItemType() {
        return 3;
    }

    @Override
    public String getItemTypeName() {
        return "设计师";
    }
}
