/*
 * Declares the Retrofit endpoints for login and logout, third-party accounts, verification codes,
 * password, phone and profile changes, city lookups, banners, guide ads, an upload token and
 * version checks. Each method returns an RxJava Observable of InfoResult, typed with a payload
 * class where the response has one and raw otherwise. Calling a method only builds the Observable;
 * the HTTP request runs when it is subscribed. Paths that start with a slash resolve from the host
 * root, while those without one resolve against the base URL's path.
 */
package com.misavik.qz.api.auth;

import com.misavik.qz.bean.Ad;
import com.misavik.qz.api.auth.bean.BindPhoneRes;
import com.misavik.qz.bean.PopBean;
import com.misavik.qz.api.auth.bean.ThirdInfoRes;
import com.misavik.qz.api.auth.bean.ThirdLoginRes;
import com.misavik.qz.api.auth.bean.UnreadCount;
import com.misavik.qz.api.auth.bean.Version;
import com.misavik.qz.api.auth.param.AccountLoginParam;
import com.misavik.qz.api.auth.param.BindPhoneParam;
import com.misavik.qz.api.auth.param.LoginParam;
import com.misavik.qz.api.auth.param.ModifyPasswordParam;
import com.misavik.qz.api.auth.param.ModifyPhoneParam;
import com.misavik.qz.api.auth.param.ModifyUserInfoParam;
import com.misavik.qz.api.auth.param.ResetPasswordParam;
import com.misavik.qz.api.auth.param.ThirdBindParam;
import com.misavik.qz.api.auth.param.ThirdLoginParam;
import com.misavik.qz.api.auth.param.ThirdUnBindParam;
import com.misavik.qz.api.auth.param.VerificationCodeParam;
import com.misavik.qz.api.decoration.bean.CityEasy;
import com.misavik.qz.api.decoration.bean.CityEntity;
import com.misavik.qz.api.decoration.bean.LocationCity;
import com.misavik.qz.api.home.bean.Banner;
import com.misavik.qz.api.my.bean.MyMsgNotice;
import com.misavik.qz.api.my.bean.UserInfoRes;
import com.misavik.qz.base.InfoResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AuthApi {
    @POST("/uc/v1/login_app")
    Observable<InfoResult<UserInfoRes>> login(@Body LoginParam params);

    @GET("/uc/v1/lastactive")
    Observable<InfoResult> lastactive();

    @POST("/uc/v1/loginout")
    Observable<InfoResult> logout();

    /**
     * The device id is sent as the deviceid query parameter.
     */
    @GET("/v3/unread_count")
    Observable<InfoResult<UnreadCount>> unreadCount(@Query("deviceid") String deviceid);

    @POST("/uc/v2/msg/send")
    Observable<InfoResult> getVerificationCode(@Body VerificationCodeParam params);

    /**
     * Third-party login returns its own result type, separate from the UserInfoRes returned by
     * login and accountLogin.
     */
    @POST("/uc/v1/third/party/login_app")
    Observable<InfoResult<ThirdLoginRes>> thirdLogin(@Body ThirdLoginParam params);

    @GET("/v1/home/popupbox")
    Observable<InfoResult<PopBean>> popupbox();

    @GET("/uc/v1/user/third/party/getaccountinfo")
    Observable<InfoResult<ThirdInfoRes>> thirdInfo();

    @POST("/uc/v1/third/party/phone_app")
    Observable<InfoResult<BindPhoneRes>> bindPhone(@Body BindPhoneParam params);

    @POST("/uc/v1/user/thrid/party/account")
    Observable<InfoResult> thirdBind(@Body ThirdBindParam params);

    @POST("/uc/v1//user/thrid/party/undo")
    Observable<InfoResult> thirdUnBind(@Body ThirdUnBindParam params);

    @POST("/uc/v1/account/login_app")
    Observable<InfoResult<UserInfoRes>> accountLogin(@Body AccountLoginParam params);

    @POST("/v2/user/editpwd")
    Observable<InfoResult> modifyPassword(@Body ModifyPasswordParam params);

    @POST("/uc/v1/modify/forgetpwd")
    Observable<InfoResult> resetPassword(@Body ResetPasswordParam resetPasswordParam);

    @POST("/uc/v1/bindphone")
    Observable<InfoResult> modifyPhone(@Body ModifyPhoneParam params);

    /**
     * Sends the name as city_name and expects a CityEasy payload. There is no leading slash, so
     * the path is relative to the base URL path.
     */
    @GET("v1/city/getcityidbycityname")
    Observable<InfoResult<CityEasy>> baiduCityToUs(@Query("city_name") String cityName);

    /**
     * The city id is passed as a string query value, and the response carries a CityEntity.
     */
    @GET("v1/getcityinfo")
    Observable<InfoResult<CityEntity>> cityIdToAll(@Query("city_id") String cityId);

    @POST("/uc/v1/device")
    Observable<InfoResult> device();

    @POST("/score/v1/speed_recommend")
    Observable<InfoResult> speedRecommend();

    /**
     * Both ints go into the query string as type_id and type, and the payload is a list of
     * banners.
     */
    @GET("v2/banner")
    Observable<InfoResult<List<Banner>>> advList(@Query("type_id") int type_id, @Query("type") int type);

    @GET("v1/getguidelist")
    Observable<InfoResult<Ad>> getAd();

    /**
     * The payload is the token string itself rather than a wrapper object.
     */
    @GET("v1/qiniu/gettoken")
    Observable<InfoResult<String>> getToken();

    /**
     * category is passed through as a query parameter, and the response carries a Version payload.
     */
    @GET("v2/version/versioninfo")
    Observable<InfoResult<Version>> version(@Query("category") int category);

    @GET("v1/user/feedback/getfeedbackreplycount")
    Observable<InfoResult<MyMsgNotice>> getFeedbackReplycount();

    @POST("/v3/user/edituserinfo")
    Observable<InfoResult> modifyUserInfo(@Body ModifyUserInfoParam params);

    @GET("v2/getlocationhaddefault")
    Observable<InfoResult<LocationCity>> getDecorationLocationCity();

}
