/*
 * Declares Retrofit endpoints that page through a user's saved items of several kinds and post
 * like or collect actions on pictures. Each list call takes a page number and most also take a
 * user_id; each returns an Observable of InfoResult wrapping a PageResult of the matching bean,
 * while the two POSTs return an untyped InfoResult.
 */
package com.misavik.qz.api.collection;

import com.misavik.qz.api.circle.bean.CircleListBean;
import com.misavik.qz.api.collection.bean.ExperienceCollection;
import com.misavik.qz.api.collection.bean.PictureCollection;
import com.misavik.qz.api.collection.bean.ShelterGuideCollection;
import com.misavik.qz.api.collection.bean.StrategyCollection;
import com.misavik.qz.api.decoration.bean.DecorationCompany;
import com.misavik.qz.api.home.bean.FeaturedCaseBean;
import com.misavik.qz.api.home.bean.Video;
import com.misavik.qz.api.home.param.CollectParam;
import com.misavik.qz.api.home.param.LikeParam;
import com.misavik.qz.base.InfoResult;
import com.misavik.qz.base.PageResult;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CollectionApi {

    @GET("/v1/mycollect/roomcase")
    Observable<InfoResult<PageResult<FeaturedCaseBean>>> caseCollectionList(@Query("page") int page, @Query("user_id") String userId);

    /**
     * Has no leading slash, so it resolves under the base URL's path, unlike the roomcase and pins
     * lists beside it, which resolve from the host root.
     */
    @GET("v1/mycollect/companylist")
    Observable<InfoResult<PageResult<DecorationCompany>>> decorationCollectionList(@Query("page") int page, @Query("user_id") String userId);

    /**
     * Reuses CircleListBean from the circle API, so saved posts come back in the same shape as the
     * CircleApi feed lists.
     */
    @GET("/v1/pins/my_collect_pins")
    Observable<InfoResult<PageResult<CircleListBean>>> myCollectPins(@Query("page") int page, @Query("user_id") String userId);

    /**
     * This list and the next take only a page, so their requests carry no user_id filter of their
     * own.
     */
    @GET("/v3/mycollect/xinde")
    Observable<InfoResult<PageResult<ExperienceCollection>>> experienceCollectionList(@Query("page") int page);

    @GET("v1/user/mycollect/bikengzhinan")
    Observable<InfoResult<PageResult<ShelterGuideCollection>>> shelterGuideCollectionList(@Query("page") int page);

    @GET("v2/mycollect/shipin")
    Observable<InfoResult<PageResult<Video>>> videoCollectionList(@Query("page") int page, @Query("user_id") String userId);

    @GET("v2/mycollect/meitu")
    Observable<InfoResult<PageResult<PictureCollection>>> pictureCollectionList(@Query("page") int page, @Query("user_id") String userId);

    @GET("v2/mycollect/gonglve")
    Observable<InfoResult<PageResult<StrategyCollection>>> strategyCollectionList(@Query("page") int page, @Query("user_id") String userId);

    /**
     * Like and collect use the LikeParam and CollectParam types from the home API package,
     * serialized as the request body by the registered converter.
     */
    @POST("v2/picture/like")
    Observable<InfoResult> pictureLike(@Body LikeParam param);

    @POST("v2/picture/collect")
    Observable<InfoResult> pictureCollect(@Body CollectParam param);
}
