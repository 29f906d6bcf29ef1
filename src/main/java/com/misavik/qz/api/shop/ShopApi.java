/*
 * Declares Retrofit endpoints for the mall, activity and score services, and each one returns an
 * RxJava Observable of the shared InfoResult wrapper. GET calls pass their inputs as query
 * parameters, while POST calls send a param object as the request body. Retrofit builds the
 * implementation from these annotations, and no request runs until an Observable is subscribed.
 * Paths start with a slash, so they resolve against the host root of the base URL rather than any
 * path segment the base URL holds.
 */
package com.misavik.qz.api.shop;

import com.misavik.qz.api.my.param.MyHomeParam;
import com.misavik.qz.api.shop.bean.AddressBean;
import com.misavik.qz.api.shop.bean.CardDetailBean;
import com.misavik.qz.api.shop.bean.CardDetailRedBean;
import com.misavik.qz.api.shop.bean.CardListBean;
import com.misavik.qz.api.shop.bean.CardTabBean;
import com.misavik.qz.api.shop.bean.GoodBean;
import com.misavik.qz.api.shop.bean.HomeChooseListBean;
import com.misavik.qz.api.shop.bean.HomeResultBean;
import com.misavik.qz.api.shop.bean.LiangFangCardDetails;
import com.misavik.qz.api.shop.bean.MyHomeBean;
import com.misavik.qz.api.shop.bean.RecommendUserCompany;
import com.misavik.qz.api.shop.param.AddAddressParam;
import com.misavik.qz.api.shop.param.ChangeParam;
import com.misavik.qz.api.shop.param.DelAddressParam;
import com.misavik.qz.api.shop.param.ShejiFbParam;
import com.misavik.qz.base.InfoResult;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.bean.request.decoration.CardBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ShopApi {

    /**
     * 获取精彩活动列表
     */
    @GET("/mall/v1/company_card_list")
    Observable<InfoResult<PageResult<CardBean>>> getCouponDecorationList(@Query("page") int page);


    /**
     * 获取商品列表
     */
    @GET("/mall/v1/goods_list")
    Observable<InfoResult<PageResult<GoodBean>>> getGoodList(@Query("page") int page);


    /**
     * The card list uses v3 while the tab list below uses v4; status is sent as an int filter
     * alongside the tab id string.
     */
    @GET("/mall/v3/card_list")
    Observable<InfoResult<List<CardListBean>>> cardList(@Query("tab_id") String tabId, @Query("status") int status);


    @GET("/mall/v4/card_tablist")
    Observable<InfoResult<List<CardTabBean>>> cardTabList();


    @GET("/mall/v1/card_detail")
    Observable<InfoResult<CardDetailBean>> cardDetail(@Query("card_id") String cardId);

    @GET("/mall/v1/extension_coupon_info")
    Observable<InfoResult<CardDetailRedBean>> extension_coupon_info(@Query("card_id") String cardId);


    @GET("/mall/v1/addresslist")
    Observable<InfoResult<List<AddressBean>>> getAddressList();


    /**
     * Add and edit both take AddAddressParam and return a raw InfoResult with no typed data, so
     * callers can only read its outcome.
     */
    @POST("/mall/v1/addaddress")
    Observable<InfoResult> addAddress(@Body AddAddressParam param);

    @POST("/mall/v1/editaddress")
    Observable<InfoResult> editAddress(@Body AddAddressParam param);

    @POST("/mall/v1/deladdress")
    Observable<InfoResult> delAddress(@Body DelAddressParam param);


    @POST("/mall/v1/change")
    Observable<InfoResult> change(@Body ChangeParam param);


    /**
     * This endpoint and youku_cardinfo below share the LiangFangCardDetails response type, so that
     * bean must map both payloads.
     */
    @GET("/activity/v1/liangfang/cardinfo")
    Observable<InfoResult<LiangFangCardDetails>> liangfangCardDetail(@Query("card_id") String cardId);

    @GET("/activity/v1/youku_cardinfo")
    Observable<InfoResult<LiangFangCardDetails>> youku_cardinfo(@Query("card_id") String cardId);


    /**
     * The wrapper holds a plain string array here rather than a list of beans.
     */
    @GET("/mall/v1/poll_show")
    Observable<InfoResult<String[]>> getPollShow();

    @GET("/activity/v1/userordercompany")
    Observable<InfoResult<List<RecommendUserCompany>>> getUserOrderCompany();

    @GET("/score/v1/getmyhome")
    Observable<InfoResult<MyHomeBean>> getMyHome();

    @GET("/score/v1/myhome_chooselist")
    Observable<InfoResult<HomeChooseListBean>> getChooseList();

    /**
     * Sends MyHomeParam from the my package, the only request body here that does not come from
     * shop.param, and the reply is a HomeResultBean.
     */
    @POST("/score/v1/savemyhome")
    Observable<InfoResult<HomeResultBean>> saveMyHome(@Body MyHomeParam param);


    /**
     * Posts a ShejiFbParam under a path without the mall, activity or score prefix used elsewhere;
     * like the other untyped POSTs it replies with a raw InfoResult.
     */
    @POST("/v1/roomcase/sheji_fb")
    Observable<InfoResult> sheji_fb(@Body ShejiFbParam param);
}
