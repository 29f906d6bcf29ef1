package com.misavik.qz.api.my.bean;

import java.io.Serializable;

/**
 * A place picked on the map or typed in: 小区 name, street address, detail (楼号/门牌), city and
 * coordinates. postion is the row chosen in the place list (0 hides the location, 1 is the city).
 * Passed between the location screens as an Intent extra.
 */
public class PoiAddressBean implements Serializable {
    String address;
    String xiaoqu_name;
    String detail_address;
    String city;
    String cityId;
    double lat;
    double lng;
    int postion;

    public PoiAddressBean() {
    }

    public PoiAddressBean(String address, String xiaoqu_name, String detail_address, String city,
                          double lng, double lat) {
        this.address = address;
        this.xiaoqu_name = xiaoqu_name;
        this.detail_address = detail_address;
        this.city = city;
        this.lng = lng;
        this.lat = lat;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getXiaoqu_name() {
        return xiaoqu_name;
    }

    public void setXiaoqu_name(String xiaoqu_name) {
        this.xiaoqu_name = xiaoqu_name;
    }

    public String getDetail_address() {
        return detail_address;
    }

    public void setDetail_address(String detail_address) {
        this.detail_address = detail_address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public int getPostion() {
        return postion;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }
}
