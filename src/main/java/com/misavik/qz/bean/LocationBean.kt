package com.misavik.qz.bean

import com.google.gson.annotations.SerializedName
import com.misavik.qz.api.decoration.bean.LocationCity
import java.io.Serializable

/**
 * 省市区 (v1/getareainfo, area_info of my house). Also stored as JSON under "location_info".
 */
class LocationBean(
    @SerializedName("province_id")
    var provinceId: String? = null,
    @SerializedName("province_name")
    var provinceName: String? = null,
    @SerializedName("city_id")
    var cityId: String? = null,
    @SerializedName("city_name")
    var cityName: String? = null,
    @SerializedName("area_id")
    var areaId: String? = null,
    @SerializedName("area_name")
    var areaName: String? = null
) : Serializable {

    /**
     * Takes over the ids and names of a located city.
     */
    constructor(city: LocationCity?) : this(
        city?.province_id, city?.provice_name, city?.city_id,
        city?.city_name, city?.area_id, city?.area_name
    )

}
