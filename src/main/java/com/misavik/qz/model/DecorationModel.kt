/*
 * Wraps the decoration endpoints of ApiService: company detail and list, banners, ads, area list
 * and strength list. Each member gets ApiService from RetrofitClient, makes one call and composes
 * SchedulerUtils.ioToMain(). The class holds no fields, so its calls are independent of each
 * other.
 */
package com.misavik.qz.model

import com.misavik.qz.api.decoration.bean.DropDownType
import com.misavik.qz.api.decoration.bean.LocationCity
import com.misavik.qz.api.home.bean.Banner
import com.misavik.qz.base.InfoResult
import com.misavik.qz.base.ListResult
import com.misavik.qz.base.PageResult
import com.misavik.qz.bean.request.decoration.CompanyBean
import com.misavik.qz.bean.request.decoration.DecorationAdBean
import com.misavik.qz.bean.request.decoration.DecorationCompany
import com.misavik.qz.retrofit.ApiService
import com.misavik.qz.retrofit.SchedulerUtils
import com.misavik.qz.utils.net.RetrofitClient

import io.reactivex.Observable

class DecorationModel {

    fun getCompanyInfo(id: String?): Observable<InfoResult<CompanyBean>> {
        return RetrofitClient.getInstance()
            .create(ApiService::class.java)
            .getCompanyInfo(id)
            .compose(SchedulerUtils.ioToMain())
    }

    /**
     * Unlike HomeModel.bannerList, both arguments are fixed here at 4 and 2, so every call sends
     * the same request.
     */
    fun getBanner(): Observable<InfoResult<List<Banner>>> {
        return RetrofitClient.getInstance()
            .create(ApiService::class.java)
            .bannerList(4, 2)
            .compose(SchedulerUtils.ioToMain())
    }

    fun getAds(position: String?): Observable<InfoResult<ListResult<DecorationAdBean>>> {
        return RetrofitClient.getInstance()
            .create(ApiService::class.java)
            .getDecorationAds(position)
            .compose(SchedulerUtils.ioToMain())
    }

    /**
     * All four filters are passed through as given: null city, area or trending values reach
     * ApiService unchanged, and the page number is not checked.
     */
    fun getCompanyList(
        city: String?,
        area: String?,
        trending: String?,
        page: Int
    ): Observable<InfoResult<PageResult<DecorationCompany>>> {
        return RetrofitClient.getInstance()
            .create(ApiService::class.java)
            .getCompanyList(city, area, trending, page)
            .compose(SchedulerUtils.ioToMain())
    }

    fun getAreaList(cityName: String?): Observable<InfoResult<List<LocationCity>>> {
        return RetrofitClient.getInstance()
            .create(ApiService::class.java)
            .getAreaList(cityName)
            .compose(SchedulerUtils.ioToMain())
    }

    /**
     * This read-only property has a getter, so each access creates a new Observable rather than
     * reusing one.
     */
    val strengthList: Observable<InfoResult<List<DropDownType>>> get() {
        return RetrofitClient.getInstance()
            .create(ApiService::class.java)
            .getStrengthList()
            .compose(SchedulerUtils.ioToMain())
    }

}
