/*
 * Holds one coupon as returned by the coupon list and the detail-tab response, plus an isExpanded
 * flag that exists only on the client. Most fields have only getters, so their values arrive
 * through reflection-based or Java deserialization. Only received, usenum and isExpanded can be
 * changed afterwards.
 */
package com.misavik.qz.api.decoration.bean;

import java.io.Serializable;

/**
 * Not the same type as DecorationCompany.Card, which has only id and name; inside
 * DecorationCompany the simple name Card means that nested class.
 */
public class Card implements Serializable {
    private String start;
    private String end;
    private String card_title;
    private String money1;
    private String money2;
    private String money3;
    private String name;
    private String gift;
    private String card_id;
    private String remark;
    private String effective_time;
    private int usenum;
    private int type;
    private int amount;
    private int received;
    private int active_type;
    /**
     * Starts false for each new instance. It is not transient, so Java serialization carries the
     * current expanded state along with the server fields.
     */
    private boolean isExpanded = false;

    /**
     * Together with setUsenum, this is one of only two setters for server-supplied values, so
     * these two counts can be updated on an existing object without reloading it.
     */
    public void setReceived(int received) {
        this.received = received;
    }

    public void setUsenum(int usenum) {
        this.usenum = usenum;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public String getEffective_time() {
        return effective_time;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public int getActive_type() {
        return active_type;
    }

    public String getMoney1() {
        return money1;
    }

    public String getMoney2() {
        return money2;
    }

    public String getGift() {
        return gift;
    }

    public String getMoney3() {
        return money3;
    }

    public String getStart() {
        return start;
    }

    public String getEnd() {
        return end;
    }

    public String getRemark() {
        return remark;
    }

    public String getCard_id() {
        return card_id;
    }

    public int getUsenum() {
        return usenum;
    }

    public int getAmount() {
        return amount;
    }

    public int getReceived() {
        return received;
    }

    public String getCard_title() {
        return card_title;
    }
}
