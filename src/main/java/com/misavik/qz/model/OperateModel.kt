/*
 * Wraps the like and collect actions for shelter guides and strategies. Each method passes its
 * nullable parameter object to the matching ApiService call and composes
 * SchedulerUtils.ioToMain().
 */
package com.misavik.qz.model

import com.misavik.qz.api.home.param.CollectParam
import com.misavik.qz.api.home.param.LikeParam
import com.misavik.qz.api.home.param.ShelterGuideCollectParam
import com.misavik.qz.api.home.param.ShelterGuideLikeParam
import com.misavik.qz.base.InfoResult
import com.misavik.qz.retrofit.ApiService
import com.misavik.qz.retrofit.SchedulerUtils
import com.misavik.qz.utils.net.RetrofitClient

import io.reactivex.Observable

class OperateModel {

    /**
     * Returns InfoResult<*>, so the caller gets no typed payload back; a null param is forwarded
     * unchanged.
     */
    fun shelterGuideLike(param: ShelterGuideLikeParam?): Observable<InfoResult<*>> {
        return RetrofitClient.getInstance()
            .create(ApiService::class.java)
            .shelterGuideLike(param)
            .compose(SchedulerUtils.ioToMain())
    }  //避坑指南点赞

    fun shelterGuideCollect(param: ShelterGuideCollectParam?): Observable<InfoResult<*>> {
        return RetrofitClient.getInstance()
            .create(ApiService::class.java)
            .shelterGuideCollect(param)
            .compose(SchedulerUtils.ioToMain())
    }  //避坑指南收藏

    /**
     * The strategy actions take the general LikeParam and CollectParam, while the shelter-guide
     * actions above take their own parameter types.
     */
    fun strategyLike(param: LikeParam?): Observable<InfoResult<*>> {
        return RetrofitClient.getInstance()
            .create(ApiService::class.java)
            .strategyLike(param)
            .compose(SchedulerUtils.ioToMain())
    }  //攻略点赞

    fun strategyCollect(param: CollectParam?): Observable<InfoResult<*>> {
        return RetrofitClient.getInstance()
            .create(ApiService::class.java)
            .strategyCollect(param)
            .compose(SchedulerUtils.ioToMain())
    }  //攻略收藏

}
