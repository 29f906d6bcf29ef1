/*
 * Holds one coupon's details for display as read-only data. Every field is package-private with
 * only a getter, so values are set from outside this class. Nothing here checks them or ties
 * card_type to the amount fields it fills.
 */
package com.misavik.qz.api.shop.bean;

import java.util.List;

/**
 * 卡券详情. card_type picks the wording: full_money/sub_money for 满减, money for cash,
 * gift for a gift card.
 */
public class CardDetailBean {
    String card_name;
    int card_type;
    String start_time;
    String end_time;
    List<String> card_imgurl;
    /**
     * The amounts are text, not numbers, so any sum or comparison has to parse them first.
     */
    String money;
    String sub_money;
    String full_money;
    String gift;
    String rule;
    String know;

    public String getCard_name() {
        return card_name;
    }

    public int getCard_type() {
        return card_type;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public List<String> getCard_imgurl() {
        return card_imgurl;
    }

    public String getMoney() {
        return money;
    }

    public String getSub_money() {
        return sub_money;
    }

    public String getFull_money() {
        return full_money;
    }

    public String getGift() {
        return gift;
    }

    /**
     * 使用规则.
     */
    public String getRule() {
        return rule;
    }

    /**
     * 使用须知.
     */
    public String getKnow() {
        return know;
    }
}
