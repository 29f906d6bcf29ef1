/*
 * Carries a count and a list of DesignerTeam objects as a CompanyDetailType entry with type code 3
 * and a fixed label. The constructor fills both fields and the setters can replace them later.
 */
package com.misavik.qz.bean.local.decoration;

import com.misavik.qz.api.decoration.bean.CompanyDetailType;
import com.misavik.qz.api.decoration.bean.DesignerTeam;

import java.io.Serializable;
import java.util.List;

public class DecorationDesignerDetail implements Serializable, CompanyDetailType {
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
        // Constant for the class, so every instance reports 3 whatever its list holds, even when
        // the list is empty or null.
        return 3;
    }

    @Override
    public String getItemTypeName() {
        return "设计团队";
    }
}
