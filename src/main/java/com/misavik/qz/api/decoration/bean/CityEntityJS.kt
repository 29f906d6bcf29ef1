/*
 * Serializable city record with city and province ids and names, all nullable Strings defaulting
 * to null.
 */
package com.misavik.qz.api.decoration.bean

import java.io.Serializable

class CityEntityJS(
    var city_id: String? = null,
    var city_name: String? = null,
    var provice_name: String? = null,
    var provice_id: String? = null
) : Serializable {
}
