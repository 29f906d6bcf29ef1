/*
 * Declares more Retrofit endpoints for latest-message polling, task completion, last-order status
 * and one-tap login. Each returns an RxJava Observable of InfoResult that sends its request only
 * when subscribed.
 */
package com.misavik.qz.api.auth;

import com.misavik.qz.api.auth.param.FinishTaskToAddIntegral;
import com.misavik.qz.api.auth.param.OneLoginParam;
import com.misavik.qz.api.message.bean.PollingBean;
import com.misavik.qz.api.my.bean.LastorderStatusBean;
import com.misavik.qz.api.my.bean.UserInfoRes;
import com.misavik.qz.api.tao.param.GoodsCouponParam;
import com.misavik.qz.base.InfoResult;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface QZBaseApi {
    @GET("/v1/home/newest_msg")
    Observable<InfoResult<PollingBean>> newestMsg();

    @POST("/score/v1/finishtask")
    Observable<InfoResult> finishTask(@Body FinishTaskToAddIntegral finishTaskBranchParam);

    /**
     * All four arguments are query parameters, and Retrofit leaves a null tel or sms_code out of
     * the URL.
     */
    @GET("/v1/worksite/get_lastorder_status")
    Observable<InfoResult<LastorderStatusBean>> getLastorderStatus(@Query("from_type") int from_type, @Query("day") int day, @Query("tel") String tel, @Query("sms_code") String sms_code);


    /**
     * Uses the same finishtask path as finishTask but sends a GoodsCouponParam body.
     */
    @POST("/score/v1/finishtask")
    Observable<InfoResult> goodsShareCoupon(@Body GoodsCouponParam param);
    /**
     * 创建 一键登录
     */
    @POST("/uc/v2/once_login")
    Observable<InfoResult<UserInfoRes>> oneloginDialog(@Body OneLoginParam params);
}
