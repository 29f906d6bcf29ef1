package com.misavik.qz.api.decoration.bean;

/**
 * 定位城市 / 区 (v1/city/location, area list): province, city and area ids and names, plus the
 * coordinates as strings. The province name key is spelled provice_name. A located city is a
 * city (CityEntity): some callers of the location answer read it as one.
 */
public class LocationCity extends CityEntity {
    String area_id;
    String area_name;

    public LocationCity(String province_id, String provice_name, String city_id, String city_name,
                        String area_id, String area_name) {
        super(province_id, provice_name, city_id, city_name);
        this.area_id = area_id;
        this.area_name = area_name;
    }

    public String getArea_id() {
        return area_id;
    }

    public String getArea_name() {
        return area_name;
    }
}
