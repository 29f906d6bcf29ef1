/*
 * Reads the selected_city entry from the sys map, rebuilds it as a CityEntityJS and returns it to
 * the page as JSON through the callback.
 */
package com.misavik.qz.ui.fragment

import com.google.gson.Gson
import com.misavik.common.util.CommonUtil
import com.misavik.qz.api.decoration.bean.CityEntity
import com.misavik.qz.api.decoration.bean.CityEntityJS
import com.misavik.qz.widget.jsbridge.BridgeHandler
import com.misavik.qz.widget.jsbridge.CallBackFunction

/**
 * Returns the stored city as JSON, or an empty string when none is stored.
 */
internal object SelectedCityBridgeHandler : BridgeHandler {
    override fun handler(data: String?, function: CallBackFunction) {
        val cityName = CommonUtil.getSysMap("selected_city")
        var selected_city = ""
        // An empty stored value skips parsing and replies with an empty string. A parsed entity
        // passes its city_id, city_name, provice_name and provice_id, in that order, into the JSON
        // reply.
        if ("" != cityName) {
            val cityEntity = Gson().fromJson(cityName, CityEntity::class.java)
            if (cityEntity != null) {
                val cityEntityJS = CityEntityJS(
                        cityEntity.city_id,
                        cityEntity.city_name,
                        cityEntity.provice_name,
                        cityEntity.provice_id
                )
                selected_city = Gson().toJson(cityEntityJS)
            }
        }
        function.onCallBack(selected_city)
    }
}
