/*
 * Holds three int values, draw_nums, activity_status and order_status, with plain getters and
 * setters. It is Serializable, so it can travel in a Bundle or Intent. Any field that is never set
 * reads as 0.
 */
package com.misavik.qz.api.act.bean;

import java.io.Serializable;

public class MeasureRoomNumberBean implements Serializable {
    private int draw_nums;
    private int activity_status;
    private int order_status;

    public int getDraw_nums() {
        return draw_nums;
    }

    public void setDraw_nums(int draw_nums) {
        this.draw_nums = draw_nums;
    }

    public int getActivity_status() {
        return activity_status;
    }

    public void setActivity_status(int activity_status) {
        this.activity_status = activity_status;
    }

    public int getOrder_status() {
        return order_status;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }
}
