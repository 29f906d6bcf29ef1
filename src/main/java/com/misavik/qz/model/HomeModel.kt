/*
 * Wraps the home-screen endpoints of ApiService: recommendations, banners, configuration, search
 * tip, topics, guide and strategy details, and scheme parameters. Every method takes an ApiService
 * from RetrofitClient, makes a single call and composes SchedulerUtils.ioToMain() before returning
 * the Observable to the caller. No state is kept, so the methods can be called in any order.
 */
package com.misavik.qz.model

import com.misavik.qz.api.home.bean.Banner
import com.misavik.qz.api.home.bean.SearchTipBean
import com.misavik.qz.api.home.bean.ShelterGuideDetailRes
import com.misavik.qz.api.home.bean.StrategyDetail
import com.misavik.qz.base.InfoResult
import com.misavik.qz.base.PageResult
import com.misavik.qz.bean.SchemeResultBean
import com.misavik.qz.bean.request.HomeConfigurationBean
import com.misavik.qz.bean.request.HomeRecommendBean
import com.misavik.qz.bean.request.HomeTopicBean
import com.misavik.qz.bean.request.SchemeInstallBean
import com.misavik.qz.retrofit.ApiService
import com.misavik.qz.retrofit.SchedulerUtils
import com.misavik.qz.utils.net.RetrofitClient

import io.reactivex.Observable

class HomeModel {

    /**
     * This call is paged: the caller supplies the page number and receives a PageResult of
     * HomeRecommendBean.
     */
    fun hotRecommend(
        page: Int
    ): Observable<InfoResult<PageResult<HomeRecommendBean>>> {
        return RetrofitClient.getInstance().create(ApiService::class.java).hotRecommend(page)
            .compose(SchedulerUtils.ioToMain())
    }

    /**
     * Both the type id and the non-null city id come from the caller, unlike
     * DecorationModel.getBanner, which fixes its arguments.
     */
    fun bannerList(
        typeId: Int,
        cityId: String,
    ): Observable<InfoResult<List<Banner>>> {
        return RetrofitClient.getInstance()
            .create(ApiService::class.java)
            .bannerList(typeId, cityId)
            .compose(SchedulerUtils.ioToMain())
    }

    fun homeConfiguration(): Observable<InfoResult<HomeConfigurationBean>> {
        return RetrofitClient.getInstance()
            .create(ApiService::class.java)
            .getHomeConfiguration()
            .compose(SchedulerUtils.ioToMain())
    }  //首页配置

    fun searchTip(): Observable<InfoResult<SearchTipBean>> {
        return RetrofitClient.getInstance()
            .create(ApiService::class.java)
            .getSearchTip()
            .compose(SchedulerUtils.ioToMain())
    }  //搜索提示词

    /**
     * The two arguments to getHomeTopic are fixed at 25 and 6, so changing the topics requested
     * means editing them here.
     */
    fun homeTopic(): Observable<InfoResult<List<HomeTopicBean>>> {
        return RetrofitClient.getInstance()
            .create(ApiService::class.java)
            .getHomeTopic(25, 6)
            .compose(SchedulerUtils.ioToMain())
    }  //首页话题配置

    fun shelterGuideDetail(id: String?): Observable<InfoResult<ShelterGuideDetailRes>> {
        return RetrofitClient.getInstance()
            .create(ApiService::class.java)
            .shelterGuideDetail(id)
            .compose(SchedulerUtils.ioToMain())
    }  //避坑指南详情

    fun strategyDetail(id: String?): Observable<InfoResult<StrategyDetail>> {
        return RetrofitClient.getInstance()
            .create(ApiService::class.java)
            .strategyDetail(id)
            .compose(SchedulerUtils.ioToMain())
    }  //攻略详情

    /**
     * The nullable SchemeInstallBean is passed to ApiService unchanged, and no check is made here.
     */
    fun getSchemeParam(param: SchemeInstallBean?): Observable<InfoResult<SchemeResultBean>> {
        return RetrofitClient.getInstance()
            .create(ApiService::class.java)
            .getSchemeParam(param)
            .compose(SchedulerUtils.ioToMain())
    }

}
