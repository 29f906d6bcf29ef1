/*
 * Exposes two ApiService calls, focus by page number and circleVideoDetails by id, each built from
 * RetrofitClient with SchedulerUtils.ioToMain() applied.
 */
package com.misavik.qz.model

import com.misavik.qz.api.circle.bean.CircleListBean
import com.misavik.qz.base.InfoResult
import com.misavik.qz.base.PageResult
import com.misavik.qz.retrofit.ApiService
import com.misavik.qz.retrofit.SchedulerUtils
import com.misavik.qz.utils.net.RetrofitClient

import io.reactivex.Observable

class CircleModel {

    /**
     * The page number is passed through unchecked, and the result is wrapped in PageResult, unlike
     * circleVideoDetails, which returns one CircleListBean.
     */
    fun focus(page: Int): Observable<InfoResult<PageResult<CircleListBean>>> {
        return RetrofitClient.getInstance()
            .create(ApiService::class.java).focus(page)
            .compose(SchedulerUtils.ioToMain())
    }

    fun circleVideoDetails(id: String?): Observable<InfoResult<CircleListBean>> {
        return RetrofitClient.getInstance()
            .create(ApiService::class.java).circleVideoDetails(id)
            .compose(SchedulerUtils.ioToMain())
    }

}
