/*
 * Declares the Retrofit endpoints for the circle feed, articles, topics, PK posts, comments and
 * user follow lists, with each method mapping to one HTTP request. Every method returns an RxJava
 * Observable wrapping InfoResult, so the Retrofit instance needs an RxJava call adapter and a
 * converter for the bean and param types. Reads use GET with @Query values, and writes use POST
 * with a single @Body object. Paths that begin with a slash resolve from the host root of the base
 * URL, while paths without one resolve under the base URL's own path.
 */
package com.misavik.qz.api.circle;

import com.misavik.qz.api.circle.bean.Article;
import com.misavik.qz.api.circle.bean.ArticleDetail;
import com.misavik.qz.api.circle.bean.AttentionTopicListBean;
import com.misavik.qz.api.circle.bean.AttentionUserListBean;
import com.misavik.qz.api.circle.bean.Category;
import com.misavik.qz.api.circle.bean.CircleListBean;
import com.misavik.qz.api.circle.bean.CircleTopicBean;
import com.misavik.qz.api.circle.bean.CircleTopicTagsBean;
import com.misavik.qz.api.circle.bean.CircleTopicTagsListBean;
import com.misavik.qz.api.circle.bean.Experience;
import com.misavik.qz.api.circle.bean.Face;
import com.misavik.qz.api.circle.bean.FocusStatusBean;
import com.misavik.qz.api.circle.bean.HotTagRes;
import com.misavik.qz.bean.HotTopic;
import com.misavik.qz.api.circle.bean.HotTopicDetail;
import com.misavik.qz.api.circle.bean.HotTopicListBean;
import com.misavik.qz.api.circle.bean.InfoBean;
import com.misavik.qz.api.circle.bean.PKSquare;
import com.misavik.qz.api.circle.bean.PKSquareDetail;
import com.misavik.qz.api.circle.bean.TagRes;
import com.misavik.qz.api.circle.param.ArticleCollectParam;
import com.misavik.qz.api.circle.param.ArticleLikeParam;
import com.misavik.qz.api.circle.param.CreateExperienceParam;
import com.misavik.qz.api.circle.param.DeleteParam;
import com.misavik.qz.api.circle.param.DoFocusParam;
import com.misavik.qz.api.circle.param.DoLikeParam;
import com.misavik.qz.api.circle.param.EditExperienceParam;
import com.misavik.qz.api.circle.param.HotTopicLikeParam;
import com.misavik.qz.api.circle.param.PKSquareLikeParam;
import com.misavik.qz.api.circle.param.PKSupportParam;
import com.misavik.qz.api.circle.param.ReportParam;
import com.misavik.qz.api.circle.param.SendPictureOrVideoParam;
import com.misavik.qz.api.circle.param.ShieldArticleParam;
import com.misavik.qz.api.circle.param.ShieldAuthorParam;
import com.misavik.qz.api.circle.param.TopicIsLikeParam;
import com.misavik.qz.api.comment.bean.Comment;
import com.misavik.qz.api.comment.param.CommentLikeParam;
import com.misavik.qz.api.home.bean.Banner;
import com.misavik.qz.api.message.bean.AssociationalWordBean;
import com.misavik.qz.base.InfoResult;
import com.misavik.qz.base.PageResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CircleApi {

    /**
     * Search sits on a v2 path, unlike most circle reads. The three int queries are always sent,
     * while a null type or words string is left out of the URL by Retrofit.
     */
    @GET("/v2/pinssearch")
    Observable<InfoResult<PageResult<CircleListBean>>> circleSearch(@Query("type") String type, @Query("words") String words, @Query("page") int page, @Query("limit") int limit, @Query("px") int px);


    @GET("/v1/pins/hot_topics")
    Observable<InfoResult<HotTopicListBean>> hotTopics();

    /**
     * from, page and limit are ints and always appear in the query, while a null cityId or
     * exceptId is omitted, so callers can pass null to skip those filters.
     */
    @GET("/v1/pins/videolist")
    Observable<InfoResult<PageResult<CircleListBean>>> videoList(@Query("from") int from, @Query("city_id") String cityId, @Query("page") int page, @Query("limit") int limit, @Query("except_id") String exceptId);

    @GET("/v1/pins/reclist")
    Observable<InfoResult<PageResult<CircleListBean>>> recList(@Query("page") int page, @Query("city_id") String cityId);

    /**
     * One of two overloads named topicList; Java picks this one for a (String, String, String,
     * int) call, while the (int, String) form further down hits a different path and returns
     * CircleTopicTagsListBean pages instead of posts.
     */
    @GET("/v1/pins/list")
    Observable<InfoResult<PageResult<CircleListBean>>> topicList(@Query("city_id") String cityId, @Query("topic_id") String topicId, @Query("order") String order, @Query("page") int page);

    @GET("/v1/pins/my_pins")
    Observable<InfoResult<PageResult<CircleListBean>>> myPins(@Query("page") int page);

    @GET("/v1/pins/my_like_pins")
    Observable<InfoResult<PageResult<CircleListBean>>> myLikePins(@Query("page") int page);

    /**
     * The three follow lists share the same page, limit and user_id query shape; a null userId
     * drops user_id from the request.
     */
    @GET("/v1/pins/user/myfocususer")
    Observable<InfoResult<PageResult<AttentionUserListBean>>> myFocusUser(@Query("page") int page, @Query("limit") int limit, @Query("user_id") String userId);

    @GET("/v1/pins/user/myfans")
    Observable<InfoResult<PageResult<AttentionUserListBean>>> myFans(@Query("page") int page, @Query("limit") int limit, @Query("user_id") String userId);

    @GET("/v1/pins/user/myfocustopic")
    Observable<InfoResult<PageResult<AttentionTopicListBean>>> myFocusTopic(@Query("page") int page, @Query("limit") int limit, @Query("user_id") String userId);

    @GET("/v1/pins/user/info")
    Observable<InfoResult<InfoBean>> info(@Query("user_id") String userId);

    /**
     * The body object is serialized by the converter registered on the Retrofit instance, and the
     * response is typed as FocusStatusBean rather than left untyped like the other POSTs.
     */
    @POST("/v1/pins/user/dofocus")
    Observable<InfoResult<FocusStatusBean>> doFocus(@Body DoFocusParam param);

    @GET("/v1/pins/pinslist")
    Observable<InfoResult<PageResult<CircleListBean>>> pinsList(@Query("page") int page, @Query("user_id") String userId);

    @GET("/v1/pins/video/view")
    Observable<InfoResult<CircleListBean>> circleVideoDetails(@Query("id") String id);


    @GET("/v1/pins/view")
    Observable<InfoResult<CircleListBean>> circleDetail(@Query("id") String id);

    @GET("/v1/pins/search/hotwords")
    Observable<InfoResult<List<AssociationalWordBean>>> circleHotwords();


    @GET("/v2/words/guess")
    Observable<InfoResult<List<AssociationalWordBean>>> circleAssociationalWordSearch(@Query("key") String key);

    /**
     * InfoResult is declared without a type argument, so the converter is given no payload type
     * for this response.
     */
    @POST("/v1/topic/collect")
    Observable<InfoResult> topicCollect(@Body TopicIsLikeParam param);

    @GET("/v1/pins/img_tags")
    Observable<InfoResult<List<HotTagRes>>> getImgHotTags();

    /**
     * Shares SendPictureOrVideoParam with sendVideo, so the same body shape goes either to the
     * image-text save path or to the video save path.
     */
    @POST("/v1/pins/imgtext/save")
    Observable<InfoResult> sendPicture(@Body SendPictureOrVideoParam param);

    @GET("/v1/pins/focus")
    Observable<InfoResult<PageResult<CircleListBean>>> focus(@Query("page") int page);

    /**
     * category and tag are ints and so are always sent; unlike the nullable String queries, they
     * cannot be omitted.
     */
    @GET("/v3/article/getarticlelist")
    Observable<InfoResult<PageResult<Article>>> circleRecommendList(@Query("page") int page, @Query("category") int category, @Query("tag") int tag);

    @GET("/v2/article/getarticletoplist")
    Observable<InfoResult<PageResult<Article>>> circleRecommendTopList(@Query("page") int page);

    /**
     * Has no leading slash, so this path is appended to the base URL's path rather than replacing
     * it as the slash-prefixed pins endpoints do.
     */
    @GET("v1/article/getarticletags")
    Observable<InfoResult<List<Category>>> categoryList(@Query("category") int category);

    /**
     * The second topicList overload, chosen for an (int, String) call; a null tagId drops tag_id
     * from the query.
     */
    @GET("/v1/pins/topiclist")
    Observable<InfoResult<PageResult<CircleTopicTagsListBean>>> topicList(@Query("page") int page, @Query("tag_id") String tagId);

    @GET("/v1/pins/topic/detail")
    Observable<InfoResult<CircleTopicBean>> topicDetail(@Query("id") String id);

    @GET("/v1/pins/topic_tags")
    Observable<InfoResult<CircleTopicTagsBean>> topicTags();

    @GET("/v3/article/getarticleinfo")
    Observable<InfoResult<ArticleDetail>> articleDetail(@Query("id") String id);

    @GET("v1/user/getarticleinfo")
    Observable<InfoResult<Experience>> getExperience(@Query("id") String id);

    @GET("v1/user/mytags")
    Observable<InfoResult<TagRes>> experienceCategoryList();

    @POST("v1/user/articleup")
    Observable<InfoResult> createExperience(@Body CreateExperienceParam param);

    @POST("v1/user/editarticle")
    Observable<InfoResult> editExperience(@Body EditExperienceParam param);

    /**
     * The token comes back as a plain String payload, whereas videoUploadToken below is a POST
     * with no parameters and an untyped result.
     */
    @GET("v1/qiniu/gettoken")
    Observable<InfoResult<String>> getToken();

    @POST("/v1/tencent/video/token")
    Observable<InfoResult> videoUploadToken();

    @POST("/v1/pins/video/save")
    Observable<InfoResult> sendVideo(@Body SendPictureOrVideoParam param);

    @POST("v1/article/dolike")
    Observable<InfoResult> articleLike(@Body ArticleLikeParam param);

    /**
     * doLikes and doCollect both take DoLikeParam, while articleLike and articleCollect each take
     * their own param type.
     */
    @POST("/v1/pins/dolikes")
    Observable<InfoResult> doLikes(@Body DoLikeParam param);

    @POST("v1/article/docollect")
    Observable<InfoResult> articleCollect(@Body ArticleCollectParam param);

    @POST("/v1/pins/docollect")
    Observable<InfoResult> doCollect(@Body DoLikeParam param);

    @POST("v1/comment/like")
    Observable<InfoResult> commentLike(@Body CommentLikeParam param);

    /**
     * Paging here uses the page_current query name rather than page, as the hot topic and PK lists
     * below also do.
     */
    @GET("/v2/comment/list")
    Observable<InfoResult<PageResult<Comment>>> commentList(@Query("id") String id, @Query("page_current") int pageCurrent, @Query("module_type") int moduleType);


    @GET("v1/topic/detail")
    Observable<InfoResult<HotTopicDetail>> hotTopicDetail(@Query("id") String id);

    /**
     * HotTopic is imported from the shared bean package rather than api.circle.bean, unlike the
     * HotTopicDetail returned by hotTopicDetail.
     */
    @GET("v1/topic/list")
    Observable<InfoResult<PageResult<HotTopic>>> hotTopicList(@Query("page_current") int pageCurrent);

    @POST("v1/topic/like")
    Observable<InfoResult> hotTopicLike(@Body HotTopicLikeParam param);

    @POST("v1/pk/like")
    Observable<InfoResult> pkSquareLike(@Body PKSquareLikeParam param);

    @GET("v1/pk/detail")
    Observable<InfoResult<PKSquareDetail>> pkSquareDetail(@Query("id") String id);

    @POST("v1/pk/up")
    Observable<InfoResult> pkSupport(@Body PKSupportParam param);

    @GET("v1/pk/list")
    Observable<InfoResult<PageResult<PKSquare>>> pkSquareList(@Query("page_current") int pageCurrent);

    /**
     * bannerList and face both filter by an int type_id query and return plain lists rather than
     * PageResult pages.
     */
    @GET("v1/banner")
    Observable<InfoResult<List<Banner>>> bannerList(@Query("type_id") int typeId);

    @GET("v2/face")
    Observable<InfoResult<List<Face>>> face(@Query("type_id") int typeId);

    @POST("v1/shield/article")
    Observable<InfoResult> shieldArticle(@Body ShieldArticleParam param);

    @POST("v2/shield/author")
    Observable<InfoResult> shieldAuthor(@Body ShieldAuthorParam param);

    @POST("v1/user/report")
    Observable<InfoResult> report(@Body ReportParam param);

    /**
     * delete is the only one of these last four POSTs whose path has a leading slash, so it
     * resolves from the host root, while shieldArticle, shieldAuthor and report resolve under the
     * base URL path.
     */
    @POST("/v1/pins/delete")
    Observable<InfoResult> delete(@Body DeleteParam param);
}
