/*
 * Wraps the address and city endpoints of ApiService as RxJava Observables. Each method or
 * property getter asks RetrofitClient for an ApiService, makes one call and applies
 * SchedulerUtils.ioToMain() to the result. The class keeps no state, so calls can be made in any
 * order, and each one returns a new Observable.
 */
package com.misavik.qz.model

import com.misavik.qz.api.decoration.bean.CityEasy
import com.misavik.qz.api.decoration.bean.CityEntity
import com.misavik.qz.api.decoration.bean.LocationCity
import com.misavik.qz.base.InfoResult
import com.misavik.qz.bean.LocationBean
import com.misavik.qz.bean.Province
import com.misavik.qz.retrofit.ApiService
import com.misavik.qz.retrofit.SchedulerUtils
import com.misavik.qz.utils.net.RetrofitClient

import io.reactivex.Observable

class AddressModel {

    fun baiduCityToUs(baiduCityName: String?): Observable<InfoResult<CityEasy>> {
        return RetrofitClient.getInstance().create(ApiService::class.java)
            .baiduCityToUs(baiduCityName)
            .compose(SchedulerUtils.ioToMain())
    }  //百度城市名转 我们的城市

    /**
     * This is a getter, not a stored value: every read builds a fresh request Observable, so
     * reading it twice gives two independent streams.
     */
    val locationCity: Observable<InfoResult<LocationCity>> get() {
        return RetrofitClient.getInstance().create(ApiService::class.java).getLocationCity()
            .compose(SchedulerUtils.ioToMain())
    }

    fun getDecorationLocationCity(): Observable<InfoResult<LocationCity>> {
        return RetrofitClient.getInstance().create(ApiService::class.java).getDecorationLocationCity()
            .compose(SchedulerUtils.ioToMain())
    }

    /**
     * The second argument is fixed at 1 here, so callers supply only the area id, which may be
     * null and is forwarded unchanged.
     */
    fun getAreaInfo(areaId: String?): Observable<InfoResult<LocationBean>> {
        return RetrofitClient.getInstance().create(ApiService::class.java).getAreaInfo(areaId, 1)
            .compose(SchedulerUtils.ioToMain())
    }

    /**
     * This is also a getter, so each access makes a new getCityList call chain; the list inside
     * the result is declared nullable and may come back null.
     */
    val cityList: Observable<InfoResult<ArrayList<Province>?>> get() {
        return RetrofitClient.getInstance().create(ApiService::class.java).getCityList()
            .compose(SchedulerUtils.ioToMain())
    }

    fun cityIdToAll(cityId: String?): Observable<InfoResult<CityEntity>> {
        return RetrofitClient.getInstance().create(ApiService::class.java).cityIdToAll(cityId)
            .compose(SchedulerUtils.ioToMain())
    }
}
