/*
 * Declares, as a Retrofit interface, the endpoints behind browsing decoration companies: city and
 * area lookup, the company list and search, a company's detail tabs, cases, designers, coupons and
 * owner comments, plus collect, review, consult, call-billing and banner requests. Each method
 * returns an RxJava Observable that makes the call on subscription and wraps the payload in
 * InfoResult, and paged calls add PageResult with an int page that is always sent. Write calls
 * return InfoResult with no type argument, so callers get the wrapper without a typed payload. The
 * filter arguments are Strings, and Retrofit drops a query parameter whose value is null, so null
 * removes a filter from the URL while an empty string still sends it with no value.
 */
package com.misavik.qz.api.decoration;

import com.misavik.qz.bean.Province;
import com.misavik.qz.api.decoration.bean.Active;
import com.misavik.qz.api.decoration.bean.Brief;
import com.misavik.qz.api.decoration.bean.Card;
import com.misavik.qz.api.decoration.bean.CaseType;
import com.misavik.qz.api.decoration.bean.CityEntity;
import com.misavik.qz.api.decoration.bean.CompanyInfo;
import com.misavik.qz.api.decoration.bean.CompanyTabInfo;
import com.misavik.qz.api.decoration.bean.DecorationCase;
import com.misavik.qz.api.decoration.bean.DecorationCompany;
import com.misavik.qz.api.decoration.bean.DecorationSearchRes;
import com.misavik.qz.api.decoration.bean.DesignerTeam;
import com.misavik.qz.api.decoration.bean.DropDownType;
import com.misavik.qz.api.decoration.bean.LocationCity;
import com.misavik.qz.api.decoration.bean.Mouth;
import com.misavik.qz.api.decoration.bean.OwnerComment;
import com.misavik.qz.api.decoration.bean.OwnerCommentRes;
import com.misavik.qz.api.decoration.bean.Recommend;
import com.misavik.qz.api.decoration.bean.Trust;
import com.misavik.qz.api.decoration.param.CompanyCollectParam;
import com.misavik.qz.api.decoration.param.ConsultSaveParam;
import com.misavik.qz.api.decoration.param.DecorationPhoneCallBillingParam;
import com.misavik.qz.api.decoration.param.ReceiptParam;
import com.misavik.qz.api.decoration.param.ReceiveCouponParam;
import com.misavik.qz.api.decoration.param.ReviewParam;
import com.misavik.qz.api.home.bean.Banner;
import com.misavik.qz.base.InfoResult;
import com.misavik.qz.base.PageResult;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Paths are written two ways: those with a leading slash, such as /v2/company/detaillist, resolve
 * against the host root, and the rest are appended to the base URL's path. With a base path of
 * /api/, v1/company/list is requested at /api/v1/company/list but /v2/company/search at
 * /v2/company/search; the two forms match only when the base path is /. The zbfb billing and
 * receipt paths are relative, so they also sit under the base path. getToken uses the same
 * relative path as the method of the same name in CommentApi, and getCityList is declared to
 * return an ArrayList rather than a List.
 */
public interface DecorationApi {

    //装修公司列表
    @GET("v1/company/list")
    Observable<InfoResult<PageResult<DecorationCompany>>> getCompanyList(@Query("city") String city,
                                                                         @Query("area") String areaId,
                                                                         @Query("trending") String trendingId,
                                                                         @Query("page") int page);


    //七牛云token
    @GET("v1/qiniu/gettoken")
    Observable<InfoResult<String>> getToken();

    //装修公司详情 - Tab信息
    @GET("/v2/company/detaillist")
    Observable<InfoResult<CompanyTabInfo>> getCompanyTabInfo(@Query("company_id") String companyId);

    //装修公司详情 - 基本信息
    @GET("v1/company/basicinfo")
    Observable<InfoResult<CompanyInfo>> getCompanyInfo(@Query("company_id") String companyId);

    //装修公司年度优选
    @GET("v1/company/active_top")
    Observable<InfoResult<List<Active>>> getActiveList();

    //装修公司口碑精选
    @GET("v1/company/reputation_top")
    Observable<InfoResult<List<Mouth>>> getMouthList();

    //装修公司信得过品牌
    @GET("v1/company/trust_top")
    Observable<InfoResult<List<Trust>>> getTrustList();

    //获取定位城市
    @GET("v2/getlocationv2")
    Observable<InfoResult<LocationCity>> getLocationCity();

    //根据城市获取区域
    @GET("v1/compant/getareainfobycityid")
    Observable<InfoResult<List<LocationCity>>> getAreaList(@Query("city_name") String cityName);

    //推荐公司
    @GET("/v1/recommend/company")
    Observable<InfoResult<List<Recommend>>> recommendCompany();

    //公装获取城市列表
    @GET("v1/company/getcompanycitylist")
    Observable<InfoResult<List<CityEntity>>> getCityInfoList();

    //公装获取热门城市列表
    @GET("v1/company/gethotcitylist")
    Observable<InfoResult<List<CityEntity>>> getHotCityList();

    //公装 风格类型
    @GET("v1/company/case/fengge")
    Observable<InfoResult<List<DropDownType>>> getStyleType(@Query("company_id") String companyId);

    //公装 案例类型获取
    @GET("v1/company/case/type")
    Observable<InfoResult<List<CaseType>>> getCaseType(@Query("company_id") String companyId);

    //公装(案例)
    @GET("v1/company/case/list")
    Observable<InfoResult<PageResult<DecorationCase>>> getCaseList(@Query("company_id") String companyId, @Query("class_id") String class_id, @Query("type_id") String type_id, @Query("fengge") String fengge, @Query("page") int page);

    //公装 优惠券列表
    @GET("v1/company/getcompanycardlist")
    Observable<InfoResult<PageResult<Card>>> getCouponList(@Query("company_id") String companyId, @Query("page") int page);

    //公装 领取优惠券
    @POST("v1/company/receivecard")
    Observable<InfoResult> receiveCoupon(@Body ReceiveCouponParam param);

    //公装 设计团队
    @GET("v1/company/designer/list")
    Observable<InfoResult<PageResult<DesignerTeam>>> getDesignerList(@Query("company_id") String companyId, @Query("page") int page);

    //公装 设计师详情
    @GET("v1/company/designer/detail")
    Observable<InfoResult<Brief>> getBrief(@Query("company_id") String companyId, @Query("designer_id") String designerId);

    //公装 设计师作品
    @GET("v1/company/designer/caselist")
    Observable<InfoResult<PageResult<DecorationCase>>> getWorksList(@Query("company_id") String companyId, @Query("designer_id") String designerId, @Query("page") int page);

    //公装 获取业主点评列表
    @GET("/v2/company/getcommentlist")
    Observable<InfoResult<PageResult<OwnerComment>>> getOwnerCommentList(@Query("comid") String comid, @Query("type") String type, @Query("page") int page);

    //公装 业主点评列表页
    @GET("v1/company/commentpageinfo")
    Observable<InfoResult<OwnerCommentRes>> getOwnerComment(@Query("comid") String comid);

    //公装 撰写点评
    @POST("/v2/company/writecomment")
    Observable<InfoResult> review(@Body ReviewParam param);

    //公装 接口搜索
    @GET("/v2/company/search")
    Observable<InfoResult<DecorationSearchRes>> searchList(@Query("city") String cityId,
                                                           @Query("keyword") String keyword,
                                                           @Query("page") int page);


    //公装（公司收藏）
    @POST("v1/company/collectaction")
    Observable<InfoResult> decorationCompanyCollect(@Body CompanyCollectParam param);

    //公装点评步骤列表
    @GET("v1/company/getcommentstep")
    Observable<InfoResult<List<String>>> getStepList();

    //公装列表筛选项
    @GET("v1/company/list_filter")
    Observable<InfoResult<List<DropDownType>>> getStrengthList();

    //公装（拨打电话计费）
    @POST("zbfb/v1/fb/dial")
    Observable<InfoResult> decorationPhoneCallBilling(@Body DecorationPhoneCallBillingParam param);

    /**
     * Posts the ReceiptParam object as the request body to a zbfb path, like the call-billing
     * method above. It returns InfoResult without a type argument, so the subscriber sees only the
     * wrapper and receives no typed data. Because the path is relative, it resolves under the base
     * URL's path and not at the host root.
     */
    @POST("zbfb/v2/fb/zhuangxiu")
    Observable<InfoResult> receipt(@Body ReceiptParam param);


    /*
    banner列表
     */
    @GET("v2/banner")
    Observable<InfoResult<List<Banner>>> bannerList(
            @Query("type_id") int type_id,//栏目id
            @Query("type") int type//平台参数
    );


    //提交咨询
    @POST("/v1/consult/save")
    Observable<InfoResult> consultSave(@Body ConsultSaveParam param);

    /*
城市列表
 */
    @GET("v2/city/getallcitylist")
    Observable<InfoResult<ArrayList<Province>>> getCityList();


}
