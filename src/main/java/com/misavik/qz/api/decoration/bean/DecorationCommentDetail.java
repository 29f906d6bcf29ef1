/*
 * Wraps an owner-comment count and list as one CompanyDetailType section, tagged with item type 2
 * and the label 业主点评. The count is stored independently of the list size.
 */
package com.misavik.qz.api.decoration.bean;

import java.io.Serializable;
import java.util.List;

public class DecorationCommentDetail implements Serializable, CompanyDetailType {
    int count;
    List<OwnerComment> ownerCommentList;

    public int getCount() {
        return count;
    }

    public DecorationCommentDetail(int count, List<OwnerComment> ownerCommentList) {
        this.count = count;
        this.ownerCommentList = ownerCommentList;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<OwnerComment> getOwnerCommentList() {
        return ownerCommentList;
    }

    public void setOwnerCommentList(List<OwnerComment> ownerCommentList) {
        this.ownerCommentList = ownerCommentList;
    }

    @Override
    public int getItemType() {
        // Keep this value distinct from the 1, 3 and 4 used by the other shown section types,
        // because through the interface it is the number that tells sections apart.
        return 2;
    }

    @Override
    public String getItemTypeName() {
        return "业主点评";
    }
}
