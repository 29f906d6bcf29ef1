/*
 * Holds one activity_id string, set only by the constructor and never read back here.
 */
package com.misavik.qz.api.act.param;

public class LotteryParam {
    private String activity_id;
    public LotteryParam(String activity_id) {
        this.activity_id = activity_id;
    }
}
