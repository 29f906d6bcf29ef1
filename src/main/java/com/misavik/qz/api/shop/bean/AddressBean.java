/*
 * Carries one delivery address between screens through the Parcelable protocol. writeToParcel
 * writes ten strings and then one int in a fixed order, and the Parcel constructor reads them back
 * in that same order. CREATOR lets the framework rebuild single objects and arrays. The setters
 * let an edit screen change fields before the object is parcelled again.
 */
package com.misavik.qz.api.shop.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 收货地址. is_default is 1 for the default address (-1 otherwise). Parcelable: handed to the
 * edit screen and back to the exchange dialog in Intents.
 */
public class AddressBean implements Parcelable {
    String id;
    String name;
    String tel;
    String province_id;
    String province_name;
    String city_id;
    String city_name;
    String area_id;
    String area_name;
    String full_address;
    int is_default;

    /**
     * Reads must mirror writeToParcel exactly in order and type. Adding or dropping a field on
     * only one side shifts every later value; for example, skipping the tel read would put the tel
     * string into province_id.
     */
    protected AddressBean(Parcel in) {
        id = in.readString();
        name = in.readString();
        tel = in.readString();
        province_id = in.readString();
        province_name = in.readString();
        city_id = in.readString();
        city_name = in.readString();
        area_id = in.readString();
        area_name = in.readString();
        full_address = in.readString();
        is_default = in.readInt();
    }

    /**
     * Required by the Parcelable contract: the framework looks up this public static field by name
     * to rebuild AddressBean instances from a Parcel.
     */
    public static final Creator<AddressBean> CREATOR = new Creator<AddressBean>() {
        @Override
        public AddressBean createFromParcel(Parcel in) {
            return new AddressBean(in);
        }

        @Override
        public AddressBean[] newArray(int size) {
            // Returns an array of nulls of the requested size for the framework to fill.
            return new AddressBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(tel);
        dest.writeString(province_id);
        dest.writeString(province_name);
        dest.writeString(city_id);
        dest.writeString(city_name);
        dest.writeString(area_id);
        dest.writeString(area_name);
        dest.writeString(full_address);
        // Written last, as an int, to match the final readInt in the Parcel constructor.
        dest.writeInt(is_default);
    }

    @Override
    public int describeContents() {
        // Returning 0 says the parcel holds no file descriptors, which holds because every field
        // is a String or an int.
        return 0;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getProvince_id() {
        return province_id;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public String getProvince_name() {
        return province_name;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getArea_id() {
        return area_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public String getArea_name() {
        return area_name;
    }

    public String getFull_address() {
        return full_address;
    }

    public void setFull_address(String full_address) {
        this.full_address = full_address;
    }

    public int getIs_default() {
        return is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }
}
