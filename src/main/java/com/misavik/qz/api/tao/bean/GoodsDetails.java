/*
 * Holds everything shown for one goods item: its text, pictures, shop, prices, an optional coupon
 * and a list of recommended goods of type GoodsList. img is declared as an ArrayList rather than a
 * List, so it can be passed where that concrete type is required. All fields are read through
 * getters only.
 */
package com.misavik.qz.api.tao.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情. Prices are strings (compared and formatted with BigDecimalUtil). shop_type 2 is a
 * Tmall shop; free_shipment 1 means 包邮. coupon is null when the goods has none.
 */
public class GoodsDetails {
    String id;
    String title;
    String pict_url;
    ArrayList<String> img;
    String item_url;
    String shop_name;
    int shop_type;
    int free_shipment;
    String zk_final_price;
    String reserve_price;
    String purchase_cash_coupon;
    /**
     * Callers must check it for null before reading price or cash from it.
     */
    CouponBean coupon;
    /**
     * Each entry is a GoodsList, so a recommended item has the fields of that type, not the fields
     * of this class.
     */
    List<GoodsList> recommend;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPict_url() {
        return pict_url;
    }

    public ArrayList<String> getImg() {
        return img;
    }

    public String getItem_url() {
        return item_url;
    }

    public String getShop_name() {
        return shop_name;
    }

    public int getShop_type() {
        return shop_type;
    }

    public int getFree_shipment() {
        return free_shipment;
    }

    public String getZk_final_price() {
        return zk_final_price;
    }

    public String getReserve_price() {
        return reserve_price;
    }

    public String getPurchase_cash_coupon() {
        return purchase_cash_coupon;
    }

    public CouponBean getCoupon() {
        return coupon;
    }

    public List<GoodsList> getRecommend() {
        return recommend;
    }

    /**
     * 购物券: price is its value, cash the 现金券 it costs.
     */
    public static class CouponBean {
        /**
         * Both values are strings, so the coupon's value and its cost in 现金券 must be parsed before
         * any arithmetic or comparison.
         */
        String price;
        String cash;
        String start_time;
        String end_time;

        public String getPrice() {
            return price;
        }

        public String getCash() {
            return cash;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }
    }
}
