/*
 * Holds the string identifiers for click and page events on the home, decoration detail and
 * designer pages, with each one described above its field.
 */
package com.misavik.qz.utils;

public class EventId {
    // 首页电话拨打按钮
    public static String ID_HOME_PHONE = "qz-dh-shouye";

    // 首页VR列表
    public static String ID_VR_LIST = "main_vr_list";


    // 装修页点击咨询按钮
    public static String ID_DECORATION_CONSULTATION = "zxdetail_consultation";
    // 装修页点击拨打电话
    public static String ID_DECORATION_PHONE = "zxdetail_phone";
    // 装修页点击领取优惠券
    public static String ID_DECORATION_COUPON = "zxdetail_coupon";
    // 装修页点击获取报价
    public static String ID_DECORATION_BAOJIA = "zxdetail_request";
    // 装修主页
    public static String ID_DECORATION_HOMEPAGE = "Zhuangxiu_homepage";
    // 设计师主页--点击立即咨询
    public static String ID_DESIGNER_CONSULTATION = "designer_consultation";
}
