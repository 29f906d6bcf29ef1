/*
 * Holds one product entry's text, prices and counters, with most prices kept as strings, and lets
 * it travel between Android components through a Parcel. writeToParcel and the Parcel constructor
 * must handle the fields in exactly the same order and with matching types, because the Parcel
 * carries no field names. CREATOR is the entry Android uses to rebuild instances from that stream.
 * Two fields are nullable Integers whose getters turn null into a default, so callers always get a
 * plain boolean or int.
 */
package com.misavik.qz.api.tao.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GoodsList implements Parcelable {

    private String id;
    /**
     * 每日惠 标题
     */
    private String title;
    /**
     * 每日惠 商品图片
     */
    private String pict_url;
    /**
     * 每日惠 所需启点豆
     */
    private String need_score;
    /**
     * 每日惠 原价
     */
    private String reserve_price;
    /**
     * 每日惠 优惠券后价
     */
    private String zk_final_price;
    /**
     * 每日惠 占位价格
     */
    private String discount_price;
    /**
     * 每日惠 购买返现
     */
    private String purchase_cash_coupon;
    /**
     * 每日惠 分享所需力度
     */
    private int share_num;
    /**
     * 每日惠 实际分享力度
     */
    private int real_share_num;
    /**
     * 每日惠 优惠券总数量
     */
    private int coupon_total_count;
    /**
     * 每日惠 优惠券剩余数量
     */
    private int coupon_remain_count;
    /**
     * 每日惠 分享返现
     */
    private int share_cash_coupon;
    /**
     * 每日惠 预估佣金
     */
    private String coupon_amount;
    /**
     * 每日惠 商家信息
     */
    private int shop_type;
    /**
     * 每日惠 30天销量
     */
    private int volume;
    /**
     * 每日惠 预估折扣文案
     */
    private String discount_num;
    /**
     * 设计大咖---分享币
     */
    private int share_count;
    /**
     * 1---是  2---否
     * 是否显示分享图标
     */
    private Integer is_click_icon;

    /**
     * Boxed Integer, so it stays null until set or until it is read back from a Parcel.
     * getFree_shipment hides that null from callers.
     */
    private Integer free_shipment;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPict_url() {
        return pict_url;
    }

    public void setPict_url(String pict_url) {
        this.pict_url = pict_url;
    }

    public String getNeed_score() {
        return need_score;
    }

    public void setNeed_score(String need_score) {
        this.need_score = need_score;
    }

    public String getReserve_price() {
        return reserve_price;
    }

    public void setReserve_price(String reserve_price) {
        this.reserve_price = reserve_price;
    }

    public String getZk_final_price() {
        return zk_final_price;
    }

    public void setZk_final_price(String zk_final_price) {
        this.zk_final_price = zk_final_price;
    }

    public String getDiscount_price() {
        return discount_price;
    }

    public void setDiscount_price(String discount_price) {
        this.discount_price = discount_price;
    }

    public String getPurchase_cash_coupon() {
        return purchase_cash_coupon;
    }

    public void setPurchase_cash_coupon(String purchase_cash_coupon) {
        this.purchase_cash_coupon = purchase_cash_coupon;
    }

    public int getShare_num() {
        return share_num;
    }

    public void setShare_num(int share_num) {
        this.share_num = share_num;
    }

    public int getReal_share_num() {
        return real_share_num;
    }

    public void setReal_share_num(int real_share_num) {
        this.real_share_num = real_share_num;
    }

    public int getCoupon_total_count() {
        return coupon_total_count;
    }

    public void setCoupon_total_count(int coupon_total_count) {
        this.coupon_total_count = coupon_total_count;
    }

    public int getCoupon_remain_count() {
        return coupon_remain_count;
    }

    public void setCoupon_remain_count(int coupon_remain_count) {
        this.coupon_remain_count = coupon_remain_count;
    }

    public int getShare_cash_coupon() {
        return share_cash_coupon;
    }

    public void setShare_cash_coupon(int share_cash_coupon) {
        this.share_cash_coupon = share_cash_coupon;
    }

    public String getCoupon_amount() {
        return coupon_amount;
    }

    public void setCoupon_amount(String coupon_amount) {
        this.coupon_amount = coupon_amount;
    }

    public int getShop_type() {
        return shop_type;
    }

    public void setShop_type(int shop_type) {
        this.shop_type = shop_type;
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public String getDiscount_num() {
        return discount_num;
    }

    public void setDiscount_num(String discount_num) {
        this.discount_num = discount_num;
    }

    public int getShare_count() {
        return share_count;
    }

    public void setShare_count(int share_count) {
        this.share_count = share_count;
    }

    /**
     * True only when the stored value is exactly 1. Null, 2 or any other number gives false; for
     * example, 2 gives false.
     */
    public boolean getIs_click_icon() {
        if (is_click_icon == null) {
            return false;
        }
        // The null check above is required here: comparing the Integer with 1 unboxes it, which
        // would throw NullPointerException on null.
        return is_click_icon == 1;
    }

    public void setIs_click_icon(Integer is_click_icon) {
        this.is_click_icon = is_click_icon;
    }

    /**
     * Returns 0 both when the value was never set and when a null came back from the Parcel, so
     * callers cannot tell these apart from a real 0.
     */
    public int getFree_shipment() {
        if (free_shipment == null) {
            return 0;
        }
        return free_shipment;
    }

    /**
     * Takes a primitive int, so after this call the field is non-null. Only the default
     * constructor or a Parcel carrying null leaves it null.
     */
    public void setFree_shipment(int freeShipment) {
        this.free_shipment = freeShipment;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written, only strings, ints and boxed values.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the wire format. Adding, removing or reordering a write here needs the
        // same change in GoodsList(Parcel), or later fields read shifted or wrong-typed data.
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.pict_url);
        dest.writeString(this.need_score);
        dest.writeString(this.reserve_price);
        dest.writeString(this.zk_final_price);
        dest.writeString(this.discount_price);
        dest.writeString(this.purchase_cash_coupon);
        dest.writeInt(this.share_num);
        dest.writeInt(this.real_share_num);
        dest.writeInt(this.coupon_total_count);
        dest.writeInt(this.coupon_remain_count);
        dest.writeInt(this.share_cash_coupon);
        dest.writeString(this.coupon_amount);
        dest.writeInt(this.shop_type);
        dest.writeInt(this.volume);
        dest.writeString(this.discount_num);
        dest.writeInt(this.share_count);
        // writeValue records a type tag before the value, so a null Integer survives the round
        // trip. writeInt would need a non-null value to unbox.
        dest.writeValue(this.is_click_icon);
        dest.writeValue(this.free_shipment);
    }

    /**
     * Leaves every String and Integer field null and every int 0 until the setters fill them.
     */
    public GoodsList() {
    }

    /**
     * Reads fields in the same order writeToParcel wrote them: eight strings, five ints, a string,
     * two ints, a string, an int, then two tagged values.
     */
    protected GoodsList(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.pict_url = in.readString();
        this.need_score = in.readString();
        this.reserve_price = in.readString();
        this.zk_final_price = in.readString();
        this.discount_price = in.readString();
        this.purchase_cash_coupon = in.readString();
        this.share_num = in.readInt();
        this.real_share_num = in.readInt();
        this.coupon_total_count = in.readInt();
        this.coupon_remain_count = in.readInt();
        this.share_cash_coupon = in.readInt();
        this.coupon_amount = in.readString();
        this.shop_type = in.readInt();
        this.volume = in.readInt();
        this.discount_num = in.readString();
        this.share_count = in.readInt();
        // readValue returns null when null was written, so the cast keeps is_click_icon nullable
        // just as it was before parceling.
        this.is_click_icon = (Integer) in.readValue(Integer.class.getClassLoader());
        this.free_shipment = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android looks up this static field by name to rebuild GoodsList objects and arrays from a
     * Parcel.
     */
    public static final Creator<GoodsList> CREATOR = new Creator<GoodsList>() {
        @Override
        public GoodsList createFromParcel(Parcel source) {
            return new GoodsList(source);
        }

        @Override
        public GoodsList[] newArray(int size) {
            // The array's slots start as null; Android fills them with createFromParcel.
            return new GoodsList[size];
        }
    };
}
