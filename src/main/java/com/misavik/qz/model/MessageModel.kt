/*
 * Wraps three message endpoints of ApiService, each built from RetrofitClient with
 * SchedulerUtils.ioToMain() applied; only systemNewsList takes an argument.
 */
package com.misavik.qz.model

import com.misavik.qz.api.message.bean.SystemNewsBean
import com.misavik.qz.base.InfoResult
import com.misavik.qz.retrofit.ApiService
import com.misavik.qz.retrofit.SchedulerUtils
import com.misavik.qz.utils.net.RetrofitClient

import io.reactivex.Observable

class MessageModel {
    fun systemNewsList(deviceId: String?): Observable<InfoResult<List<SystemNewsBean>>> {
        return RetrofitClient.getInstance()
            .create(ApiService::class.java)
            .systemNewsList(deviceId)
            .compose(SchedulerUtils.ioToMain())
    }

    /**
     * Takes no arguments and returns InfoResult<*>, so callers get no typed body;
     * delDynamicViolation below has the same shape.
     */
    fun readMsgWorksite(): Observable<InfoResult<*>> {
        return RetrofitClient.getInstance()
            .create(ApiService::class.java)
            .readMsgWorksite()
            .compose(SchedulerUtils.ioToMain())
    }

    fun delDynamicViolation(): Observable<InfoResult<*>> {
        return RetrofitClient.getInstance()
            .create(ApiService::class.java)
            .delDynamicViolation()
            .compose(SchedulerUtils.ioToMain())
    }
}
