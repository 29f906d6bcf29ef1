/*
 * Serializable pair of CityEntity lists, full and hot, both null by default.
 */
package com.misavik.qz.api.decoration.bean

import java.io.Serializable

class CityInfo(var cityList: List<CityEntity>? = null, var hotCity: List<CityEntity>? = null) :
    Serializable {
}
