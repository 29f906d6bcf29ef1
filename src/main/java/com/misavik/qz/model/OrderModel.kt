/*
 * Wraps order and decoration endpoints as Observables for callers to subscribe to. Every method
 * builds an ApiService proxy from the RetrofitClient singleton, calls one endpoint with its
 * argument, and applies the transformer from SchedulerUtils.ioToMain(). Results are typed as
 * InfoResult with an unknown payload.
 */
package com.misavik.qz.model

import com.misavik.qz.api.decoration.param.ConsultSaveParam
import com.misavik.qz.api.decoration.param.ReceiptParam
import com.misavik.qz.api.home.param.ZhuangXiuParam
import com.misavik.qz.base.InfoResult
import com.misavik.qz.bean.request.AddBrowseNumParam
import com.misavik.qz.bean.request.FindSheJiParam
import com.misavik.qz.bean.request.ImproveParam
import com.misavik.qz.bean.request.SendLfParam
import com.misavik.qz.retrofit.ApiService
import com.misavik.qz.retrofit.ProgressTransformer
import com.misavik.qz.retrofit.SchedulerUtils
import com.misavik.qz.utils.net.RetrofitClient

import io.reactivex.Observable

class OrderModel {

    fun receipt(param: ReceiptParam): Observable<InfoResult<*>> {
        return RetrofitClient.getInstance().create(ApiService::class.java).receipt(param) .compose(SchedulerUtils.ioToMain())
    }

    /**
     * Only this call also composes ProgressTransformer.create(), and it is applied after the
     * scheduler transformer.
     */
    fun zhuangxiu(param: ZhuangXiuParam): Observable<InfoResult<*>> {
        return RetrofitClient.getInstance().create(ApiService::class.java).zhuangxiu(param)
            .compose(SchedulerUtils.ioToMain()).compose(ProgressTransformer.create())
    }

    fun findSheJi(param:FindSheJiParam): Observable<InfoResult<*>> {
        return RetrofitClient.getInstance().create(ApiService::class.java).findSheJi(param).compose(SchedulerUtils.ioToMain())
    }

    /**
     * The nullable parameter is forwarded to ApiService unchanged, as in consultSave and sendLF.
     */
    fun improve(param:ImproveParam?): Observable<InfoResult<*>> {
        return RetrofitClient.getInstance().create(ApiService::class.java).improve(param).compose(SchedulerUtils.ioToMain())
    }

    fun addBrowseNum(pageMark: String?): Observable<InfoResult<*>> {
        val param = "misavik-qz://qz/go?action=android-$pageMark"
        return RetrofitClient.getInstance().create(ApiService::class.java).addBrowseNum(AddBrowseNumParam(param))
            .compose(SchedulerUtils.ioToMain())
    }

    fun consultSave(param: ConsultSaveParam?): Observable<InfoResult<*>> {
        return RetrofitClient.getInstance().create(ApiService::class.java).consultSave(param).compose(SchedulerUtils.ioToMain())
    }

    fun sendLF(param: SendLfParam?): Observable<InfoResult<*>> {
        return RetrofitClient.getInstance().create(ApiService::class.java).sendLF(param)
            .compose(SchedulerUtils.ioToMain())
    }
}
