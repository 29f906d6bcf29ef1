package com.misavik.qz.api.decoration.bean;

/**
 * 定位城市 / 区 (v1/city/location, area list): province, city and area ids and names, plus the
 * coordinates as strings. The province name key is spelled provice_name.
 */
public class LocationCity {
    String province_id;
    String provice_name;
    String city_id;
    String city_name;
    String area_id;
    String area_name;
    String lat;
    String lng;

    public LocationCity(String province_id, String provice_name, String city_id, String city_name,
                        String area_id, String area_name) {
        this.province_id = province_id;
        this.provice_name = provice_name;
        this.city_id = city_id;
        this.city_name = city_name;
        this.area_id = area_id;
        this.area_name = area_name;
    }

    public String getProvince_id() {
        return province_id;
    }

    public String getProvice_name() {
        return provice_name;
    }

    public String getCity_id() {
        return city_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getArea_id() {
        return area_id;
    }

    public String getArea_name() {
        return area_name;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }
}
