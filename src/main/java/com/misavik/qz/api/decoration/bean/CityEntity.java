package com.misavik.qz.api.decoration.bean;

import com.misavik.common.framework.ui.widget.picker.IndexableEntity;

import java.io.Serializable;

/**
 * 城市 of the city picker, also stored as JSON under "selected_city". regionId and name are the
 * city id and name the lists and requests use; the located city also carries its province and
 * coordinates. The index layout fills pinyin through setFieldPinyinIndexBy.
 */
public class CityEntity implements IndexableEntity, Serializable {
    String regionId;
    String name;
    String pinyin;
    String city_id;
    String city_name;
    String province_id;
    String provice_name;
    String lat;
    String lng;

    public CityEntity() {
    }

    public CityEntity(String province_id, String provice_name, String city_id, String city_name) {
        this.province_id = province_id;
        this.provice_name = provice_name;
        this.city_id = city_id;
        this.city_name = city_name;
        this.regionId = city_id;
        this.name = city_name;
    }

    public CityEntity(String city_id, String city_name, String provice_name, String province_id,
                      String lat, String lng) {
        this(province_id, provice_name, city_id, city_name);
        this.lat = lat;
        this.lng = lng;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getCity_id() {
        return city_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getProvince_id() {
        return province_id;
    }

    /**
     * Same value as getProvince_id(), under the name the H5 bridge uses.
     */
    public String getProvice_id() {
        return province_id;
    }

    public String getProvice_name() {
        return provice_name;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    @Override
    public String getFieldIndexBy() {
        return name;
    }

    @Override
    public void setFieldPinyinIndexBy(String pinyin) {
        this.pinyin = pinyin;
    }
}
