/*
 * Collects nine strings describing a home into one object, all set by the constructor. The class
 * has no accessors and does not implement Serializable.
 */
package com.misavik.qz.api.shop.param;

public class MyHomeSaveParam {

    private String xiaoqu;//小区
    private String huxing; //户型
    private String mianji; //面积
    private String decoration_stage; //硬装进度
    private String start;
    private String fangshi; //方式
    private String leixing; //类型
    private String fengge; //风格
    private String yusuan; //预算

    /**
     * Arguments must follow the field declaration order; because all nine are String, swapping two
     * of them still compiles.
     */
    public MyHomeSaveParam(String xiaoqu, String huxing, String mianji, String decoration_stage, String start, String fangshi, String leixing, String fengge, String yusuan) {
        this.xiaoqu = xiaoqu;
        this.huxing = huxing;
        this.mianji = mianji;
        this.decoration_stage = decoration_stage;
        this.start = start;
        this.fangshi = fangshi;
        this.leixing = leixing;
        this.fengge = fengge;
        this.yusuan = yusuan;
    }
}
