package com.misavik.qz.api.my.bean;

/**
 * 积分兑换记录: what was taken, how many, when and for how many points.
 */
public class RedemptionRecord {
    String name;
    String change_time;
    int num;
    int score_sum;

    public String getName() {
        return name;
    }

    public String getChange_time() {
        return change_time;
    }

    public int getNum() {
        return num;
    }

    public int getScore_sum() {
        return score_sum;
    }
}
