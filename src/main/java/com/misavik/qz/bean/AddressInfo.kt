/*
 * Serializable region lists, each nested one level deeper than the last: provinces, cities, then
 * areas.
 */
package com.misavik.qz.bean

import java.io.Serializable

class AddressInfo(
    var options1Items: ArrayList<Province>? = null,
    var options2Items: ArrayList<ArrayList<City>>? = null,
    var options3Items: ArrayList<ArrayList<ArrayList<Area>>>? = null
) : Serializable
