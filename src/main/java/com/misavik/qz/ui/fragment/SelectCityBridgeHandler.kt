/*
 * Parses a JSON object with city_id and city_name from the page. It saves the result as a
 * Gson-serialized CityEntity under the selected_city key and posts the entity with the location
 * refresh event.
 */
package com.misavik.qz.ui.fragment

import android.text.TextUtils
import com.google.gson.Gson
import com.misavik.common.util.CommonUtil
import com.misavik.qz.R
import com.misavik.qz.api.decoration.bean.CityEntity
import com.misavik.qz.ui.main.activity.MainActivity
import com.misavik.qz.utils.EventUtils
import com.misavik.qz.widget.jsbridge.BridgeHandler
import com.misavik.qz.widget.jsbridge.CallBackFunction
import org.json.JSONException
import org.json.JSONObject

/**
 * Stores the city chosen on the page and switches to the main tab 1.
 */
internal object SelectCityBridgeHandler : BridgeHandler {
    override fun handler(data: String?, function: CallBackFunction?) {
        if (!TextUtils.isEmpty(data)) {
            try {
                val jsonObject = JSONObject(data)
                // getString throws JSONException when a key is missing. In that case nothing is
                // stored or posted, the stack trace is printed, and the tab switch below still
                // runs.
                val cityId = jsonObject.getString("city_id")
                val cityName = jsonObject.getString("city_name")
                val cityEntity = CityEntity()
                cityEntity.name = cityName
                // For example, {"city_id":"12","city_name":"X"} stores name X and regionId 12.
                cityEntity.regionId = cityId
                CommonUtil.addSysMap("selected_city", Gson().toJson(cityEntity))
                EventUtils.post(R.id.msg_refresh_location, cityEntity)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        MainActivity.gotoSwitchMainActivity(true, 1)
    }
}
