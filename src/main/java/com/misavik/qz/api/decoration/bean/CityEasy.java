package com.misavik.qz.api.decoration.bean;

/**
 * Our city id for a city name from the map SDK (v1/city/getcityidbycityname).
 */
public class CityEasy {
    String city_id;

    public String getCity_id() {
        return city_id;
    }
}
