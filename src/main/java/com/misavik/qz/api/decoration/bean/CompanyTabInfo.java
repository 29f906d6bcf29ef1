/*
 * Groups the four lists returned by the detail-tab request: coupons, cases, owner comments and
 * designers. Their element types match DecorationCompanyDetailRes.cardList, DecorationCaseDetail,
 * DecorationCommentDetail and DecorationDesignerDetail. Each list has a setter, so it can be
 * replaced in place.
 */
package com.misavik.qz.api.decoration.bean;

import java.io.Serializable;
import java.util.List;

public class CompanyTabInfo implements Serializable {

    /**
     * This is the top-level coupon Card, not DecorationCompany.Card.
     */
    private List<Card> card;
    private List<DecorationCase> example;
    private List<OwnerComment> comment;
    private List<DesignerTeam> designer;

    public List<Card> getCard() {
        return card;
    }

    public void setCard(List<Card> card) {
        this.card = card;
    }

    public List<DecorationCase> getExample() {
        return example;
    }

    public void setExample(List<DecorationCase> example) {
        this.example = example;
    }

    public List<OwnerComment> getComment() {
        return comment;
    }

    public void setComment(List<OwnerComment> comment) {
        this.comment = comment;
    }

    public List<DesignerTeam> getDesigner() {
        return designer;
    }

    public void setDesigner(List<DesignerTeam> designer) {
        this.designer = designer;
    }

}
