/*
 * Exposes the profile, character-tag and last-order-status requests as Observables. Each one uses
 * a fresh ApiService proxy from the RetrofitClient singleton and passes through
 * SchedulerUtils.ioToMain().
 */
package com.misavik.qz.model

import com.misavik.commonlib.bean.UserInfo
import com.misavik.qz.api.my.bean.CharacterTagsRes
import com.misavik.qz.api.my.bean.LastorderStatusBean
import com.misavik.qz.api.my.param.CharacterTagsParam
import com.misavik.qz.base.InfoResult
import com.misavik.qz.retrofit.ApiService
import com.misavik.qz.retrofit.SchedulerUtils
import com.misavik.qz.utils.net.RetrofitClient

import io.reactivex.Observable

class UserInfoModel {

    fun characterTags(param: CharacterTagsParam): Observable<InfoResult<CharacterTagsRes>> {
        return RetrofitClient.getInstance().create(ApiService::class.java).characterTags(param).compose(SchedulerUtils.ioToMain())
    }

    /**
     * The arguments go to getLastorderStatus in this order, and a null tel or smsCode is passed
     * straight through.
     */
    fun getLastOrderStatus(fromType: Int, day: Int, tel: String?, smsCode: String?): Observable<InfoResult<LastorderStatusBean>> {
        return RetrofitClient.getInstance().create(ApiService::class.java).getLastorderStatus(fromType,day,tel,smsCode).compose(SchedulerUtils.ioToMain())
    }

    /**
     * This is a computed getter, so every read creates a new request Observable instead of
     * returning a cached one.
     */
    val profile: Observable<InfoResult<UserInfo>> get() {
        return RetrofitClient.getInstance().create(ApiService::class.java).getProfile().compose(SchedulerUtils.ioToMain())
    }

}
