/*
 * Carries one delivery address, both as request data and as a Parcel payload. Both public
 * constructors fill the same seven fields; the longer one delegates and then sets id. The
 * protected Parcel constructor and writeToParcel mirror each other field by field, and CREATOR
 * lets Android rebuild the object from that form. There are no setters, so changing a value means
 * building a new object.
 */
package com.misavik.qz.api.shop.param;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 新增/编辑收货地址. Without an id it adds an address; with one it edits it. is_default is 1 or -1.
 * Parcelable: the edit screen returns it so the list can patch the row in place.
 */
public class AddAddressParam implements Parcelable {
    String id;
    String name;
    String tel;
    String province;
    String city;
    String area;
    String full_address;
    int is_default;

    /**
     * Leaves id null; the second constructor reuses this one and sets id only afterwards.
     */
    public AddAddressParam(String name, String tel, String province, String city, String area,
                           String full_address, int is_default) {
        this.name = name;
        this.tel = tel;
        this.province = province;
        this.city = city;
        this.area = area;
        this.full_address = full_address;
        this.is_default = is_default;
    }

    public AddAddressParam(String id, String name, String tel, String province, String city,
                           String area, String full_address, int is_default) {
        this(name, tel, province, city, area, full_address, is_default);
        this.id = id;
    }

    /**
     * Must read the fields in exactly the order that writeToParcel writes them, with is_default
     * last as an int. Any mismatch shifts every later field.
     */
    protected AddAddressParam(Parcel in) {
        id = in.readString();
        name = in.readString();
        tel = in.readString();
        province = in.readString();
        city = in.readString();
        area = in.readString();
        full_address = in.readString();
        is_default = in.readInt();
    }

    public static final Creator<AddAddressParam> CREATOR = new Creator<AddAddressParam>() {
        @Override
        public AddAddressParam createFromParcel(Parcel in) {
            return new AddAddressParam(in);
        }

        @Override
        public AddAddressParam[] newArray(int size) {
            return new AddAddressParam[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null id is written as a null string and read back as null. An add request therefore
        // stays an add request after a Parcel round trip.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(tel);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(area);
        dest.writeString(full_address);
        dest.writeInt(is_default);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTel() {
        return tel;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getArea() {
        return area;
    }

    public String getFull_address() {
        return full_address;
    }

    public int getIs_default() {
        return is_default;
    }
}
