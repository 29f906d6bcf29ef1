/*
 * Retrofit declaration that reports a push open by posting the feedback parameter as the JSON
 * body.
 */
package com.misavik.qz.push;

import com.misavik.qz.base.InfoResult;
import com.misavik.qz.bean.request.PushFeedbackParam;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PushApi {
    /**
     *  推送打开上报
     */
    @POST("/admin/app/opennum")
    Observable<InfoResult> pushFeedback(@Body PushFeedbackParam param);
}
