/*
 * Wraps the login, verification-code and recommendation endpoints of ApiService. Each method
 * builds its call from RetrofitClient and applies SchedulerUtils.ioToMain(), and no state is held
 * between calls.
 */
package com.misavik.qz.model

import com.misavik.qz.api.my.bean.UserInfoRes
import com.misavik.qz.base.InfoResult
import com.misavik.qz.bean.request.AccountLoginParam
import com.misavik.qz.bean.request.LoginParam
import com.misavik.qz.bean.request.VerificationCodeParam
import com.misavik.qz.retrofit.ApiService
import com.misavik.qz.retrofit.ProgressTransformer
import com.misavik.qz.retrofit.SchedulerUtils
import com.misavik.qz.utils.net.RetrofitClient

import io.reactivex.Observable

class AuthModel {
    /**
     * This is the only method in this class that adds ProgressTransformer.create(). It is composed
     * after SchedulerUtils.ioToMain(), and swapping the two compose calls changes which stream the
     * progress transformer wraps.
     */
    fun getVerificationCode(param: VerificationCodeParam): Observable<InfoResult<*>> {
        return RetrofitClient.getInstance().create(ApiService::class.java)
            .getVerificationCode(param)
            .compose(SchedulerUtils.ioToMain<InfoResult<*>>())
            .compose(ProgressTransformer.create())
    }

    fun login(param: LoginParam): Observable<InfoResult<UserInfoRes>> {
        return RetrofitClient.getInstance().create(ApiService::class.java).login(param)
            .compose(SchedulerUtils.ioToMain())
    }

    /**
     * Returns the same InfoResult<UserInfoRes> as login; only the parameter type and the
     * ApiService call differ.
     */
    fun accountLogin(param: AccountLoginParam): Observable<InfoResult<UserInfoRes>> {
        return RetrofitClient.getInstance().create(ApiService::class.java).accountLogin(param)
            .compose(SchedulerUtils.ioToMain())
    }

    fun speedRecommend(): Observable<InfoResult<*>> {
        return RetrofitClient.getInstance().create(ApiService::class.java).speedRecommend()
            .compose(SchedulerUtils.ioToMain())
    }
}
