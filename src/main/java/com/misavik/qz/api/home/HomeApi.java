/*
 * Declares the client side of the app's home-screen HTTP calls as a Retrofit service interface,
 * from which Retrofit generates the request code from the annotations. Read calls use GET with
 * query parameters and return paged or list payloads wrapped in InfoResult. Actions such as
 * collecting, liking, scanning, budget counting and posting a renovation request mostly use POST
 * with a parameter object as the request body, and return a bare InfoResult that carries only the
 * call's outcome. Every method returns an RxJava Observable, so no request is sent until a caller
 * subscribes, and the interface itself keeps no state between calls.
 */
package com.misavik.qz.api.home;

import com.misavik.qz.api.circle.bean.Article;
import com.misavik.qz.api.circle.bean.Face;
import com.misavik.qz.api.circle.param.ArticleCollectParam;
import com.misavik.qz.api.circle.param.ArticleLikeParam;
import com.misavik.qz.api.comment.bean.Comment;
import com.misavik.qz.api.comment.param.CommentLikeParam;
import com.misavik.qz.api.decoration.bean.Recommend;
import com.misavik.qz.api.home.bean.Banner;
import com.misavik.qz.api.home.bean.BeautifulPictureBean;
import com.misavik.qz.api.home.bean.BrandDetail;
import com.misavik.qz.api.home.bean.BudgetRes;
import com.misavik.qz.api.home.bean.BudgetType;
import com.misavik.qz.api.home.bean.CaseTabBean;
import com.misavik.qz.api.home.bean.FeaturedCaseBean;
import com.misavik.qz.api.home.bean.FeaturedCaseDetail;
import com.misavik.qz.api.home.bean.HomeAdBean;
import com.misavik.qz.api.home.bean.HomeRecommendBean;
import com.misavik.qz.api.home.bean.InfoList;
import com.misavik.qz.api.home.bean.Inspiration;
import com.misavik.qz.api.home.bean.MainVRResult;
import com.misavik.qz.api.home.bean.Material;
import com.misavik.qz.api.home.bean.MaterialCategory;
import com.misavik.qz.api.home.bean.Picture;
import com.misavik.qz.api.home.bean.PictureFind;
import com.misavik.qz.api.home.bean.PictureTypeList;
import com.misavik.qz.api.home.bean.RaidersBean;
import com.misavik.qz.api.home.bean.RankingRes;
import com.misavik.qz.api.home.bean.RecommendPictureList;
import com.misavik.qz.api.home.bean.SearchHistory;
import com.misavik.qz.api.home.bean.SearchResult;
import com.misavik.qz.api.home.bean.SearchTipBean;
import com.misavik.qz.api.home.bean.ShelterGuideDetailRes;
import com.misavik.qz.api.home.bean.ShelterGuideRes;
import com.misavik.qz.api.home.bean.SmartInfoDetail;
import com.misavik.qz.api.home.bean.SortDetail;
import com.misavik.qz.api.home.bean.Strategy;
import com.misavik.qz.api.home.bean.StrategyCategory;
import com.misavik.qz.api.home.bean.StrategyDetail;
import com.misavik.qz.api.home.bean.TagListBean;
import com.misavik.qz.api.home.bean.Topic;
import com.misavik.qz.api.home.bean.VR;
import com.misavik.qz.api.home.bean.Video;
import com.misavik.qz.api.home.bean.VideoBean;
import com.misavik.qz.api.home.bean.VideoType;
import com.misavik.qz.api.home.bean.VrTypeList;
import com.misavik.qz.api.home.param.BrandCollectParam;
import com.misavik.qz.api.home.param.BrandLikeParam;
import com.misavik.qz.api.home.param.BudgetParam;
import com.misavik.qz.api.home.param.CollectParam;
import com.misavik.qz.api.home.param.ImgIncreasedPageviewsParam;
import com.misavik.qz.api.home.param.LikeParam;
import com.misavik.qz.api.home.param.SaveSearchParam;
import com.misavik.qz.api.home.param.ScanParam;
import com.misavik.qz.api.home.param.ShelterGuideCollectParam;
import com.misavik.qz.api.home.param.ShelterGuideLikeParam;
import com.misavik.qz.api.home.param.SortCollectParam;
import com.misavik.qz.api.home.param.SortLikeParam;
import com.misavik.qz.api.home.param.ZhuangXiuParam;
import com.misavik.qz.api.my.bean.MyMsgNotice;
import com.misavik.qz.base.InfoResult;
import com.misavik.qz.base.PageResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Paths that begin with a slash are resolved by Retrofit from the host root and drop any path
 * segment in the configured base URL, while paths without a leading slash are appended to the base
 * URL's path. Both styles appear side by side here, so moving a service behind a prefixed base URL
 * changes only the relative ones. Two methods share the name searchList and compile only because
 * their parameter types differ, (String, String, int) against (int, int, String); swapping
 * argument types at a call site can therefore pick the other endpoint.
 */
public interface HomeApi {

    /**
     * 首页轮播图
     * type_id，int类型
     * cs，string类型，城市id
     */
    @GET("/v3/banner")
    Observable<InfoResult<List<Banner>>> bannerList(@Query("type_id") int type_id, @Query("cs") String cs);

    /**
     * 家居雷达
     */
    @GET("/v2/home/hot_recommend")
    Observable<InfoResult<PageResult<HomeRecommendBean>>> hotRecommend(@Query("page") int page);

    /**
     * 家居雷达最新
     */
    @GET("/v3/index/getvideos")
    Observable<InfoResult<PageResult<HomeRecommendBean>>> new_video(@Query("page") int page);

    /**
     * 获取推荐管理设置内容列表
     */
    @GET("/v2/recommend/index")
    Observable<InfoResult<List<SearchHistory>>> recommendIndex();

    /**
     * 获取推荐管理内容列表
     * id         推荐管理板块id
     * type       推荐管理类型
     */
    @GET("/v1/recommend/picturelist")
    Observable<InfoResult<PageResult<RecommendPictureList>>> recommendList(@Query("id") String id, @Query("type") int type, @Query("page") int page);

    /**
     * 推荐详情
     */
    @GET("/v1/recommend/detail")
    Observable<InfoResult<Recommend>> recommendDetails(@Query("id") String id);

    /**
     * 推荐发现列表
     */
    @GET("/v1/recommend/find")
    Observable<InfoResult<PageResult<PictureFind>>> pictureFind(@Query("page") int page);


    /**
     * 首页分类导航图
     */
    @GET("/v1/home/adv")
    Observable<InfoResult<List<HomeAdBean>>> homeAdv();

    /**
     * 首页推荐美图
     */
    @GET("/v1/home/picture")
    Observable<InfoResult<PageResult<HomeRecommendBean>>> picture(@Query("page") int page);


    /**
     * 首页热门方案
     */
    @GET("/v1/home/top_roomcases")
    Observable<InfoResult<PageResult<HomeRecommendBean>>> homeCase(@Query("page") int page);

    /**
     * 首页流行话题
     */
    @GET("/v1/home/topic")
    Observable<InfoResult<PageResult<HomeRecommendBean>>> topic(@Query("page") int page);

    /**
     * 首页流行攻略
     */
    @GET("/v1/home/strategy")
    Observable<InfoResult<PageResult<HomeRecommendBean>>> strategy(@Query("page") int page);

    /**
     * 首页搜索提示
     */
    @GET("/v1/home/search_tip")
    Observable<InfoResult<SearchTipBean>> search_tip();

    /**
     * 首页搜索内容全站搜索
     */
    @GET("v2/search")
    Observable<InfoResult<PageResult<SearchResult>>> searchList(@Query("query") String query, @Query("type") String type, @Query("page") int page);

    /**
     * Records a search on the server by sending SaveSearchParam as the request body. The result is
     * an untyped InfoResult, so callers can read only the outcome of the save. No search data
     * comes back in the response.
     */
    @POST("/v1/home/save_search")
    Observable<InfoResult> SaveSearch(@Body SaveSearchParam param);

    /**
     * 装修发标
     */
    @POST("/zbfb/v3/fb/zhuangxiu")
    Observable<InfoResult> zhuangxiu(@Body ZhuangXiuParam param);

    /**
     * 评论列表
     */
    @GET("/v2/comment/list")
    Observable<InfoResult<PageResult<Comment>>> commentList(@Query("id") String id, @Query("page_current") int page_current, @Query("module_type") int module_type);

    @GET("/v4/picture/getlist")
    Observable<InfoResult<PageResult<Picture>>> pictureList(@Query("tag") String tag, @Query("page") int page_current);


    /**
     * 预算入口
     */
    @GET("v2/yusuan/entrance")
    Observable<InfoResult<InfoList<SmartInfoDetail>>> yusuanEntrance(@Query("cs") String cs);

    /**
     * 获取用户最新消息
     */
    @GET("v1/user/mymessage/notice")
    Observable<InfoResult<MyMsgNotice>> myMsgNotice();

    //------------------------------首页插画---------------

    /**
     * 插画标签列表
     */
    @GET("v2/picture/tag")
    Observable<InfoResult<List<PictureTypeList>>> pictureTypeList();

    /**
     * 插画推荐，须到标签列表接口获取
     */
    @GET("v2/index/findinspiration")
    Observable<InfoResult<PageResult<Inspiration>>> inspirationList(@Query("character_tags") String tag, @Query("page") int page_current);

    //------------------------------素材---------------

    /**
     * 品牌分类列表
     */
    @GET("v1/brand/cate")
    Observable<InfoResult<List<MaterialCategory>>> brandCategoryList();

    /**
     * 品牌列表
     */
    @GET("v1/brand/list")
    Observable<InfoResult<PageResult<Material>>> materialBrandList(@Query("cate_id") String cate_id, @Query("page_current") int page_current);

    /**
     * 品牌详情
     */
    @GET("v1/brand/detail")
    Observable<InfoResult<BrandDetail>> brandDetail(@Query("id") String id);

    /**
     * 品牌详情收藏
     */
    @POST("v1/brand/collect")
    Observable<InfoResult> brandDetailCollect(@Body BrandCollectParam param);

    /**
     * 品牌详情点赞
     */
    @POST("v1/brand/like")
    Observable<InfoResult> brandDetailLike(@Body BrandLikeParam param);

    /**
     * 素材排行榜
     */
    @GET("v1/brand/classification/top")
    Observable<InfoResult<RankingRes>> materialRanking();
    //------------------------------素材---------------

    /**
     * 分类分类列表
     */
    @GET("v1/classification/cate")
    Observable<InfoResult<List<MaterialCategory>>> sortCategoryList();

    /**
     * 分类列表
     */
    @GET("v1/classification/list")
    Observable<InfoResult<PageResult<Material>>> materialSortList(@Query("cate_id") String cate_id, @Query("page_current") int page_current);

    /**
     * 分类详情
     */
    @GET("v1/classification/detail")
    Observable<InfoResult<SortDetail>> sortDetail(@Query("id") String id);

    /**
     * 分类详情收藏
     */
    @POST("v1/classification/collect")
    Observable<InfoResult> sortDetailLCollect(@Body SortCollectParam param);

    /**
     * 分类详情点赞
     */
    @POST("v1/classification/like")
    Observable<InfoResult> sortDetailLike(@Body SortLikeParam param);

    //------------------------------经验---------------

    @GET("v1/experience/navigation")
    Observable<InfoResult<ShelterGuideRes>> shelterGuideList();

    /**
     * Fetches one experience entry by its id, sent as the query key id, and returns a
     * ShelterGuideDetailRes. The path has no leading slash, so it is resolved against the base
     * URL's path, like the navigation list call above it.
     */
    @GET("v1/experience/detail")
    Observable<InfoResult<ShelterGuideDetailRes>> shelterGuideDetail(@Query("id") String id);

    /**
     * Posts a ShelterGuideCollectParam body to the experience collect endpoint. Like the other
     * collect and like calls here, it returns a bare InfoResult. Callers see whether the action
     * was accepted but get no updated counts.
     */
    @POST("v1/experience/collect")
    Observable<InfoResult> shelterGuideCollect(@Body ShelterGuideCollectParam param);

    /**
     * The like counterpart of shelterGuideCollect: it sends its own ShelterGuideLikeParam type as
     * the body, not the shared LikeParam used by the strategy, video and picture like calls.
     */
    @POST("v1/experience/like")
    Observable<InfoResult> shelterGuideLike(@Body ShelterGuideLikeParam param);

    //------------------首页VR------------------

    /**
     * VR分类列表
     */
    @GET("v1/vrimg/option")
    Observable<InfoResult<List<VrTypeList>>> vrTypeList();

    /**
     * VR列表
     */
    @GET("v1/vrimg/list")
    Observable<InfoResult<PageResult<VR>>> vrList(@Query("huxing") String huxing, @Query("fengge") String fengge, @Query("page") int page, @Query("page_size") int page_size);

    /**
     * VR 阅读+1
     */
    @POST("v1/vrimg/set_viewnum")
    Observable<InfoResult> vrImgIncreasedPageviews(@Body ImgIncreasedPageviewsParam param);

    /**
     * VR 首页推荐
     */
    @GET("v1/vrimg/home")
    Observable<InfoResult<MainVRResult>> mainVRList();

    //------------------------------预算---------------

    /**
     * 预算版本列表
     */
    @GET("v1/budget/version/list")
    Observable<InfoResult<List<BudgetType>>> budgetType();

    /**
     * 预算计算
     */
    @POST("v1/budget/count")
    Observable<InfoResult<BudgetRes>> budgetDetail(@Body BudgetParam param);

    //------------------------------攻略页---------------

    /**
     * 专家攻略列表获取
     */
    @GET("v2/strategy/all")
    Observable<InfoResult<PageResult<Strategy>>> strategyList(@Query("tag") String tag, @Query("page") int page);

    /**
     * 攻略分类列表
     */
    @GET("v2/strategy/tags")
    Observable<InfoResult<List<StrategyCategory>>> strategyCategoryList();

    /**
     * 专家攻略详情获取
     */
    @GET("v2/strategy/get")
    Observable<InfoResult<StrategyDetail>> strategyDetail(@Query("id") String id);

    /**
     * 专家攻略收藏
     */
    @POST("v2/strategy/collect")
    Observable<InfoResult> strategyCollect(@Body CollectParam param);

    /**
     * 专家攻略点赞
     */
    @POST("v2/strategy/like")
    Observable<InfoResult> strategyLike(@Body LikeParam param);

    //------------------------------视频页---------------

    /**
     * 视频列表
     */
    @GET("v2/index/getvideos")
    Observable<InfoResult<PageResult<Video>>> video(@Query("page") int page);

    /**
     * 专家视频列表获取
     */
    @GET("v2/vedio/list")
    Observable<InfoResult<PageResult<Video>>> videoList(@Query("tag") String tag, @Query("page") int page);

    /**
     * 视频分类列表
     */
    @GET("v2/vedio/tags")
    Observable<InfoResult<List<VideoType>>> videoTypeList();

    /**
     * 专家视频详情获取
     */
    @GET("v2/vedio/detail")
    Observable<InfoResult<Video>> videoDetail(@Query("vedio_id") String vedio_id);

    /**
     * 专家视频收藏
     */
    @POST("v2/vedio/collect")
    Observable<InfoResult> videoCollect(@Body CollectParam param);

    /**
     * 专家视频点赞
     */
    @POST("v2/vedio/like")
    Observable<InfoResult> videoLike(@Body LikeParam param);
    //------------------------------扫码---------------

    /**
     * 扫码
     */
    @POST("/uc/v1/qrcode/scan")
    Observable<InfoResult> scan(@Body ScanParam param);
    //------------------------------图片detail---------------

    /**
     * 图片详情获取
     */
    @GET("/v3/picture/getdetail")
    Observable<InfoResult<Picture>> pictureDetail(@Query("picture_id") String picture_id);

    /**
     * 图片推荐列表
     */
    @GET("/v2/picture/recommendlist")
    Observable<InfoResult<PageResult<Picture>>> pictureRecommendList(@Query("pic_id") String pic_id);

    /**
     * 图片收藏
     */
    @POST("v2/picture/collect")
    Observable<InfoResult> pictureCollect(@Body CollectParam param);

    /**
     * 图片点赞
     */
    @POST("v2/picture/like")
    Observable<InfoResult> pictureLike(@Body LikeParam param);

    //--------------------------------------------


    /**
     * 获取美图详情信息
     */
    @GET("/v5/picture/getdetail")
    Observable<InfoResult<BeautifulPictureBean>> getdetail(@Query("picture_id") String picture_id, @Query("pic_from") int pic_from, @Query("tag") String tag, @Query("recommend_id") String recommend_id, @Query("recommend_type") int recommend_type);

    //------------------------------评论点赞---------------

    /**
     * 评论点赞
     */
    @POST("v1/comment/like")
    Observable<InfoResult> commentLike(@Body CommentLikeParam param);

    /**
     * 方案分享
     */
    @GET("/v1/roomcase/change_shares")
    Observable<InfoResult> changeShares(@Query("id") String id);

    //------------------------------家装风格案例---------------

    /**
     * 专家装修案例
     */
    @GET("/v1/zxzn/taglist")
    Observable<InfoResult<TagListBean>> caseList(@Query("tag") int tag, @Query("sub_tag") String sub_tag, @Query("page") int page);

    /**
     * 专家装修案例 tab
     */
    @GET("/v1/zxzn/taglist")
    Observable<InfoResult<CaseTabBean>> caseTag(@Query("tag") int tag, @Query("sub_tag") int sub_tag, @Query("page") int page);


    /**
     * Returns the room-case tags as a plain list, with no page argument, reusing PictureTypeList
     * as the element type. The leading slash ties the path to the host root.
     */
    @GET("/v1/roomcase/tags")
    Observable<InfoResult< List<PictureTypeList>>> tags();


    //---------------------home_advancer----------------
    @GET("/v2/article/getarticletoplist")
    Observable<InfoResult<PageResult<Article>>> circleRecommendTopList(@Query("page") int page_current);

    /**
     * Requests the top topics as a plain List, not a PageResult, so the whole set arrives in one
     * response and there is no page to pass.
     */
    @GET("v2/topic/top")
    Observable<InfoResult<List<Topic>>> topicList();

    /**
     * This overload of searchList hits the article search endpoint and sends page_current,
     * category and keyword, whereas the other searchList sends query, type and page to v2/search.
     * Java chooses between them only by argument types: an int page first and a String keyword
     * last select this one.
     */
    @GET("v2/article/search")
    Observable<InfoResult<PageResult<Article>>> searchList(@Query("page_current") int page_current, @Query("category") int category, @Query("keyword") String keyword);

    /**
     * The Java argument is called type, but it goes out as the query key type_id. The result is a
     * list of Face items with no paging.
     */
    @GET("v2/face")
    Observable<InfoResult<List<Face>>> face(@Query("type_id") int type);

    //收藏
    @POST("v1/article/docollect")
    Observable<InfoResult> articleCollect(@Body ArticleCollectParam param);

    //点赞
    @POST("v1/article/dolike")
    Observable<InfoResult> articleLike(@Body ArticleLikeParam param);

    /**
     * Loads one room case by its id, sent as the query key id, and returns a FeaturedCaseDetail.
     * The related collect and like calls further down address the same case family by case_id, not
     * id.
     */
    @GET("/v1/roomcase/detail")
    Observable<InfoResult<FeaturedCaseDetail>> detail(@Query("id") String id);

    //推荐视频列表
    @GET("/v2/vedio/recommendvideo")
    Observable<InfoResult<List<VideoBean>>> recommendvideo(@Query("video_id") String video_id);

    //推荐攻略列表
    @GET("/v2/vedio/recommend_strategy")
    Observable<InfoResult<List<RaidersBean>>> recommend_strategy(@Query("video_id") String video_id);

    //实战视频同类推荐列表
    @GET("/v2/vedio/practical")
    Observable<InfoResult<PageResult<VideoBean>>> practical(@Query("tag") String tag, @Query("page") int page);

    /**
     * Declares no page parameter, yet the response is a PageResult. Which slice of hot strategies
     * arrives is left to the server's default, and a caller cannot request later pages through
     * this method.
     */
    @GET("/v2/vedio/hot_strategy")
    Observable<InfoResult<PageResult<RaidersBean>>> hot_strategy();

    //搜索实战视频
    @GET("/v2/vedio/search_practical")
    Observable<InfoResult<PageResult<VideoBean>>> search_practical(@Query("page") int page, @Query("keyword") String keyword);

    /**
     * Unlike the other collect calls, this one uses GET and puts the case id and collect type in
     * the query string (case_id, collect_type), with no request body. The meaning of the
     * collectType values is defined by the server, not here.
     */
    @GET("/v1/roomcase/do_collect")
    Observable<InfoResult> doCollect(@Query("case_id") String caseId, @Query("collect_type") int collectType);

    /**
     * The like counterpart of doCollect, also a GET with query parameters case_id and like_type
     * instead of a body. It returns a bare InfoResult.
     */
    @GET("/v1/roomcase/do_like")
    Observable<InfoResult> doLike(@Query("case_id") String caseId, @Query("like_type") int likeType);

    /**
     * Reuses CommentLikeParam, the same body type that commentLike posts, but sends it to the
     * reply like endpoint. Because this path has a leading slash and commentLike's does not, the
     * two can resolve under different base paths.
     */
    @POST("/v1/reply/like")
    Observable<InfoResult> replyCommentLike(@Body CommentLikeParam param);

    /**
     * Requests a page of featured room cases filtered by tag. The argument order is page then tag,
     * the reverse of practical and videoList, so positional calls must follow this signature.
     */
    @GET("/v1/roomcase/getlist")
    Observable<InfoResult<PageResult<FeaturedCaseBean>>> getlist(@Query("page") int page,@Query("tag") String tag);
}
