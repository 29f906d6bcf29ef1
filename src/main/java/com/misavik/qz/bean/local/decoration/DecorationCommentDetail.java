/*
 * Carries a count and a list of OwnerComment objects as a CompanyDetailType entry with type code 2
 * and a fixed label. Serializing it succeeds only if the list and its items are serializable too.
 */
package com.misavik.qz.bean.local.decoration;

import com.misavik.qz.api.decoration.bean.CompanyDetailType;
import com.misavik.qz.api.decoration.bean.OwnerComment;

import java.io.Serializable;
import java.util.List;

public class DecorationCommentDetail implements Serializable, CompanyDetailType {
    /**
     * Stored as given, so it can differ from ownerCommentList.size(), because nothing here
     * compares the two.
     */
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
        return 2;
    }

    @Override
    public String getItemTypeName() {
        return "业主点评";
    }
}
