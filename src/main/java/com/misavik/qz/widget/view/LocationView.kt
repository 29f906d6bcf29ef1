/*
 * Asks for location permission behind an explanatory dialog, locates the device and stores the
 * result as a LocationBean in the shared system map. requestLocation is the entry point: with
 * permission and a located city that has an area code it calls getAreaInfo, while denied
 * permission, no city or an empty code fall back to getDecorationLocationCity, which asks the
 * server for a city. Both server paths end in saveLocation, which writes "location_info" and fills
 * "selected_city" only while it is empty. getSaveLocation, getSelectLocation and refreshLocation
 * read those keys back. Subscriptions go through addDisposable, and the location client is stopped
 * after each fix and on detach.
 */
package com.misavik.qz.widget.view

import android.Manifest
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.misavik.common.framework.ui.activity.ActivityStack
import com.misavik.common.util.CommonUtil
import com.misavik.common.util.LogUtil
import com.misavik.qz.AppDroid
import com.misavik.qz.R
import com.misavik.qz.api.decoration.bean.CityEntity
import com.misavik.qz.base.BaseLinearLayout
import com.misavik.qz.bean.LocationBean
import com.misavik.qz.logic.my.AccountManager
import com.misavik.qz.model.AddressModel
import com.misavik.qz.retrofit.exception.ApiException
import com.misavik.qz.utils.BdLocationUtil
import com.misavik.qz.utils.DialogUtil
import com.misavik.qz.utils.EventUtils
import com.misavik.qz.utils.Utils
import com.tbruyelle.rxpermissions2.RxPermissions

/**
 * @Description:选择城市定位
 */
class LocationView : BaseLinearLayout {
    /**
     * Built on first use, so a view that never asks for a location creates no model.
     */
    private val addressModel: AddressModel by lazy { AddressModel() }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    private fun init() {}

    /**
     * 请求定位权限并定位
     */
    fun requestLocation() {
        //提示用户获取权限
        DialogUtil.getInstance().showSubmitCustom(
                ActivityStack.getInstance().lastActivity,
                "获取位置信息",
                "针对您的喜好，QZ为了精确给您推荐最优的装修资源，需要获取您的“位置权限”",
                "知道了") {
            // Runs only after the user dismisses the dialog; the cast assumes the top activity is
            // a FragmentActivity, which RxPermissions needs.
            val activity = ActivityStack.getInstance().lastActivity as FragmentActivity
            // requestEachCombined emits a single result for both permissions, so granted means
            // both were granted.
            addDisposable(RxPermissions(activity)
                    .requestEachCombined(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                    .subscribe { permission ->
                        if (permission.granted) {
                            // The callback may deliver null or a location without a city; both
                            // cases take the server fallback below.
                            BdLocationUtil.getInstance().requestLocation { location ->
                                if (location != null && !TextUtils.isEmpty(location.city)) {
                                    LogUtil.d("${location.adCode},${location.city},${location.longitude},${location.latitude}")
                                    // A city without an area code cannot be resolved by
                                    // getAreaInfo, so the server-chosen city is used instead.
                                    if (!TextUtils.isEmpty(location.adCode)) {
                                        getAreaInfo(location.adCode)
                                    } else {
                                        getDecorationLocationCity()
                                    }
                                } else {
                                    getDecorationLocationCity()
                                    LogUtil.d("location fail ")
                                }
                                // The client is stopped whatever the result, so each
                                // requestLocation yields one fix.
                                BdLocationUtil.getInstance().stop()
                            }
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // Both denial branches do the same thing: set the AppDroid flag and
                            // fall back to the server-chosen city.
                            AppDroid.ifPerFirst = true
                            getDecorationLocationCity()
                        } else {
                            AppDroid.ifPerFirst = true
                            getDecorationLocationCity()
                        }
                    }
            )
        }
    }

    /**
     * Also stops the location client here in case the view leaves the window before a fix arrives.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        BdLocationUtil.getInstance().stop();
    }

    /**
     * Resolves an area code into province, city and area ids and names and saves them; any error
     * reaching the error callback falls back to getDecorationLocationCity.
     */
    fun getAreaInfo(areaId:String) {
        addDisposable(addressModel.getAreaInfo(areaId).subscribe({
            when (it?.code) {
                "0" -> {
                    val data = it.data
                    // Every field is copied null-safely, so a response without data still saves a
                    // bean whose fields are all null.
                    val bean = LocationBean(
                        data?.provinceId,
                        data?.provinceName,
                        data?.cityId,
                        data?.cityName,
                        data?.areaId,
                        data?.areaName
                    )
                    saveLocation(bean)
                }
                "3000003" -> {
                    // For this response code the saved user is cleared, a logout refresh event is
                    // posted and the exit dialog is shown on the top activity; nothing is saved.
                    AccountManager.getInstance().saveUser(null)
                    EventUtils.postMessage(R.id.auth_logout_refresh)
                    Utils.exitDialog(ActivityStack.getInstance().lastActivity,1)
                }
                else -> {
                    // Other codes raise an ApiException carrying the server's errmsg.
                    throw ApiException(it.errmsg)
                }
            }
        }, {
            getDecorationLocationCity()
        }))
    }

    /**
     * Fetches a city chosen by the server and saves it; the error callback is empty, so a failed
     * request leaves the stored values unchanged.
     */
    fun getDecorationLocationCity() {
        addDisposable(addressModel.getDecorationLocationCity().subscribe({
            when (it?.code) {
                "0" -> {
                    val bean = LocationBean(it.data)
                    saveLocation(bean)
                }
                "3000003" -> {
                    AccountManager.getInstance().saveUser(null)
                    EventUtils.postMessage(R.id.auth_logout_refresh)
                    Utils.exitDialog(ActivityStack.getInstance().lastActivity,1)
                }
                else -> {
                    throw ApiException(it.errmsg)
                }
            }
        }, {}))
    }

    /**
     * Always overwrites "location_info" with the bean's JSON, but writes "selected_city" only when
     * no city has been chosen yet, so a city the user picked earlier is kept.
     */
    private fun saveLocation(bean:LocationBean?){
        CommonUtil.addSysMap("location_info", Gson().toJson(bean))
        if(bean != null && TextUtils.isEmpty(CommonUtil.getSysMap("selected_city"))){
            val entity = CityEntity(bean.provinceId, bean.provinceName, bean.cityId, bean.cityName)
            val selectedCity = Gson().toJson(entity)
            CommonUtil.addSysMap("selected_city", selectedCity);
        }
        LogUtil.d("saveLocation:$bean")
    }

    /**
     * Returns null when reading or parsing the stored JSON throws.
     */
    fun getSaveLocation():LocationBean?{
        return try {
            val saveLocation = CommonUtil.getSysMap("location_info")
            Gson().fromJson(saveLocation, LocationBean::class.java)
        } catch (e:Exception){
            null
        }
    }

    /**
     * Same pattern for the selected city; a parse error yields null rather than an exception.
     */
    fun getSelectLocation():CityEntity?{
        return try {
            Gson().fromJson(CommonUtil.getSysMap("selected_city"), CityEntity::class.java)
        } catch (e:Exception){
            null
        }
    }

    /**
     * Asks the server again only when either stored value is missing, so a complete cache causes
     * no request.
     */
    fun refreshLocation(){
        if(getSaveLocation() == null || getSelectLocation() == null){
            getDecorationLocationCity()
        }
    }
}
