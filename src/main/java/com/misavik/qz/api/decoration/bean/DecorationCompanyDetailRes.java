/*
 * Assembles the company detail screen in one object: header values matching the basic-information
 * response, plus id, a list of CompanyDetailType sections and the company's coupon cards. Every
 * value is set once through the constructor. is_collect is the only field with a setter, so the
 * collect state is the only thing that can change in place.
 */
package com.misavik.qz.api.decoration.bean;

import java.io.Serializable;
import java.util.List;

public class DecorationCompanyDetailRes implements Serializable {
    private String id;
    private String logo;
    private String jc;
    private float star;
    private List<Licence> licence;
    private String positive_rate;
    private int comment_count;
    private int case_count;
    private int designer_count;
    private int build_count;
    private String address;
    private String phone;
    private int is_collect;
    /**
     * A mixed list of sections. Among the shown types, each element reports getItemType 1 for
     * cases, 2 for owner comments, 3 for designers or 4 for company information, and the list
     * keeps whatever order the caller passed.
     */
    private List<CompanyDetailType> details;
    /**
     * Refers to the top-level coupon Card, since DecorationCompany's nested Card is not in scope
     * here.
     */
    private List<Card> cardList;

    /**
     * Takes fifteen positional arguments, four of them adjacent ints: comment_count, case_count,
     * designer_count and build_count. Passing 12, 40, 5, 8 in a different order compiles without
     * error and stores the wrong counts. address and phone are likewise adjacent Strings.
     */
    public DecorationCompanyDetailRes(String id, String logo, String jc, float star, List<Licence> licence, String positive_rate, int comment_count, int case_count, int designer_count, int build_count, String address, String phone, int is_collect, List<CompanyDetailType> details, List<Card> cardList) {
        this.id = id;
        this.logo = logo;
        this.jc = jc;
        this.star = star;
        this.licence = licence;
        this.positive_rate = positive_rate;
        this.comment_count = comment_count;
        this.case_count = case_count;
        this.designer_count = designer_count;
        this.build_count = build_count;
        this.address = address;
        this.phone = phone;
        this.is_collect = is_collect;
        this.details = details;
        this.cardList = cardList;
    }

    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getJc() {
        return jc;
    }

    public float getStar() {
        return star;
    }

    public List<Licence> getLicence() {
        return licence;
    }

    public String getPositive_rate() {
        return positive_rate;
    }

    public int getComment_count() {
        return comment_count;
    }

    public int getCase_count() {
        return case_count;
    }

    public int getDesigner_count() {
        return designer_count;
    }

    public int getBuild_count() {
        return build_count;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public List<CompanyDetailType> getDetails() {
        return details;
    }


    public List<Card> getCardList() {
        return cardList;
    }
}
