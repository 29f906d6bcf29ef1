package com.misavik.qz.api.shop.bean;

/**
 * 卡券 of the card center list; card_type picks the layout and label (6 and 7 are gift cards
 * with an icon).
 */
public class CardListBean {
    String card_id;
    String card_name;
    int card_type;
    String start_time;
    String end_time;
    String gift_icon;
    String money;
    String sub_money;
    String full_money;
    String gift;

    public String getCard_id() {
        return card_id;
    }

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

    public String getGift_icon() {
        return gift_icon;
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
}
