/*
 * Declares the app's HTTP API as a Retrofit interface: each method binds one HTTP verb and a
 * relative path to a typed RxJava 2 Observable of an InfoResult envelope. GET methods pass their
 * arguments as URL query parameters. Most POST methods serialize one parameter object as the
 * request body, and one POST sends a single form field. The interface holds no state: a Retrofit
 * instance builds the implementation and resolves each path against its base URL, and the request
 * goes out only when the returned Observable is subscribed. Paged lists come back inside
 * PageResult, plain lists as List or ArrayList, and calls with no typed payload as a raw
 * InfoResult. Several methods share a name and differ only in parameter types, and some paths are
 * reached by more than one method.
 */
package com.misavik.qz.retrofit;

import com.misavik.commonlib.bean.UserInfo;
import com.misavik.qz.api.circle.bean.Article;
import com.misavik.qz.api.circle.bean.ArticleDetail;
import com.misavik.qz.api.circle.bean.Category;
import com.misavik.qz.api.circle.bean.CircleListBean;
import com.misavik.qz.api.circle.bean.FocusStatusBean;
import com.misavik.qz.api.circle.bean.HotTagRes;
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
import com.misavik.qz.api.circle.param.DoCompanyFocusParam;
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
import com.misavik.qz.api.collection.bean.PictureCollection;
import com.misavik.qz.api.collection.bean.StrategyCollection;
import com.misavik.qz.api.comment.bean.CircleCommentBean;
import com.misavik.qz.api.comment.bean.Comment;
import com.misavik.qz.api.comment.bean.ReplyList;
import com.misavik.qz.api.comment.bean.ReplyListBean;
import com.misavik.qz.api.comment.param.CommentAddParam;
import com.misavik.qz.api.comment.param.CommentDelParam;
import com.misavik.qz.api.comment.param.CommentLikeParam;
import com.misavik.qz.api.comment.param.CommentReplyParam;
import com.misavik.qz.api.comment.param.ReplyLikeParam;
import com.misavik.qz.api.decoration.bean.Active;
import com.misavik.qz.api.decoration.bean.Brief;
import com.misavik.qz.api.decoration.bean.CaseType;
import com.misavik.qz.api.decoration.bean.CityEasy;
import com.misavik.qz.api.decoration.bean.CityEntity;
import com.misavik.qz.api.decoration.bean.DecorationCase;
import com.misavik.qz.api.decoration.bean.DecorationSearchRes;
import com.misavik.qz.api.decoration.bean.DesignerTeam;
import com.misavik.qz.api.decoration.bean.DropDownType;
import com.misavik.qz.api.decoration.bean.LocationCity;
import com.misavik.qz.api.decoration.bean.Mouth;
import com.misavik.qz.api.decoration.bean.OwnerComment;
import com.misavik.qz.api.decoration.bean.OwnerCommentRes;
import com.misavik.qz.api.decoration.bean.Recommend;
import com.misavik.qz.api.decoration.bean.Trust;
import com.misavik.qz.api.decoration.param.ConsultSaveParam;
import com.misavik.qz.api.decoration.param.DecorationPhoneCallBillingParam;
import com.misavik.qz.api.decoration.param.ReceiptParam;
import com.misavik.qz.api.decoration.param.ReceiveCouponParam;
import com.misavik.qz.api.decoration.param.ReviewParam;
import com.misavik.qz.api.home.bean.Banner;
import com.misavik.qz.api.home.bean.BeautifulPictureBean;
import com.misavik.qz.api.home.bean.BrandDetail;
import com.misavik.qz.api.home.bean.BudgetRes;
import com.misavik.qz.api.home.bean.BudgetType;
import com.misavik.qz.api.home.bean.CaseTabBean;
import com.misavik.qz.api.home.bean.FeaturedCaseBean;
import com.misavik.qz.api.home.bean.InfoList;
import com.misavik.qz.api.home.bean.Material;
import com.misavik.qz.api.home.bean.MaterialCategory;
import com.misavik.qz.api.home.bean.Picture;
import com.misavik.qz.api.home.bean.PictureFind;
import com.misavik.qz.api.home.bean.PictureTypeList;
import com.misavik.qz.api.home.bean.RaidersBean;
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
import com.misavik.qz.api.home.param.BrandLikeParam;
import com.misavik.qz.api.home.param.BudgetParam;
import com.misavik.qz.api.home.param.CollectParam;
import com.misavik.qz.api.home.param.ImgIncreasedPageviewsParam;
import com.misavik.qz.api.home.param.LikeParam;
import com.misavik.qz.api.home.param.SaveSearchParam;
import com.misavik.qz.api.home.param.ScanParam;
import com.misavik.qz.api.home.param.ShelterGuideCollectParam;
import com.misavik.qz.api.home.param.ShelterGuideLikeParam;
import com.misavik.qz.api.home.param.SortLikeParam;
import com.misavik.qz.api.home.param.ZhuangXiuParam;
import com.misavik.qz.api.message.bean.AssociationalWordBean;
import com.misavik.qz.api.message.bean.CommentDetails;
import com.misavik.qz.api.message.bean.DecorationKnoledgeBean;
import com.misavik.qz.api.message.bean.DynamicViolationBean;
import com.misavik.qz.api.message.bean.InteractiveNewsBean;
import com.misavik.qz.api.message.bean.PollingBean;
import com.misavik.qz.api.message.bean.SystemNewsBean;
import com.misavik.qz.api.message.param.DecorationKnowledgeParam;
import com.misavik.qz.api.my.bean.ArticleShield;
import com.misavik.qz.api.my.bean.AuthorShield;
import com.misavik.qz.api.my.bean.CharacterTagsRes;
import com.misavik.qz.api.my.bean.Feedback;
import com.misavik.qz.api.my.bean.InfoListBean;
import com.misavik.qz.api.my.bean.IntegralTask;
import com.misavik.qz.api.my.bean.JoinTeamSuccessAlert;
import com.misavik.qz.api.my.bean.LastorderStatusBean;
import com.misavik.qz.api.my.bean.LiveDetailBean;
import com.misavik.qz.api.my.bean.MyMsgNotice;
import com.misavik.qz.api.my.bean.MyPublish;
import com.misavik.qz.api.my.bean.MySignStatus;
import com.misavik.qz.api.my.bean.OrderCompanyBean;
import com.misavik.qz.api.my.bean.OrderDetailBean;
import com.misavik.qz.api.my.bean.ProtectDetailBean;
import com.misavik.qz.api.my.bean.QZBPersonInfoBean;
import com.misavik.qz.api.my.bean.RedemptionRecord;
import com.misavik.qz.api.my.bean.SignInListPersonAndGroup;
import com.misavik.qz.api.my.bean.SignInSuccess;
import com.misavik.qz.api.my.bean.SignNotice;
import com.misavik.qz.api.my.bean.UserInfoRes;
import com.misavik.qz.api.my.bean.WarrantyStatusBean;
import com.misavik.qz.api.my.param.ApplyActionParam;
import com.misavik.qz.api.my.param.CharacterTagsParam;
import com.misavik.qz.api.my.param.DeleteArticleShieldParam;
import com.misavik.qz.api.my.param.DeleteAuthorShieldParam;
import com.misavik.qz.api.my.param.DeletePublishParam;
import com.misavik.qz.api.my.param.FeedBackParam;
import com.misavik.qz.api.my.param.MyHomeParam;
import com.misavik.qz.api.my.param.WorkSiteParam;
import com.misavik.qz.api.shop.bean.GoodBean;
import com.misavik.qz.api.shop.bean.HomeChooseListBean;
import com.misavik.qz.api.shop.bean.HomeResultBean;
import com.misavik.qz.api.shop.bean.MyHomeBean;
import com.misavik.qz.api.shop.param.ChangeParam;
import com.misavik.qz.api.tao.bean.CategoryBean;
import com.misavik.qz.api.tao.bean.FlashSalesBean;
import com.misavik.qz.api.tao.bean.FreeShippingBean;
import com.misavik.qz.api.tao.bean.GoodsCouponBean;
import com.misavik.qz.api.tao.bean.GoodsDetails;
import com.misavik.qz.api.tao.bean.GoodsList;
import com.misavik.qz.api.tao.bean.GoodsTagTwo;
import com.misavik.qz.api.tao.bean.HotRecommendBean;
import com.misavik.qz.api.tao.bean.KingSolverBean;
import com.misavik.qz.api.tao.bean.LowPriceListBean;
import com.misavik.qz.api.tao.bean.RankCategory;
import com.misavik.qz.api.tao.bean.RankListBean;
import com.misavik.qz.api.tao.bean.TabBean;
import com.misavik.qz.api.tao.bean.TaoRecommendKeyWords;
import com.misavik.qz.api.tao.bean.TaskBean;
import com.misavik.qz.api.tao.bean.TaskCommendBean;
import com.misavik.qz.api.tao.bean.TodayGoodsBean;
import com.misavik.qz.api.tao.param.GoodsCouponParam;
import com.misavik.qz.base.InfoResult;
import com.misavik.qz.base.ListResult;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.bean.Ad;
import com.misavik.qz.api.circle.bean.AttentionTopicListBean;
import com.misavik.qz.bean.AttentionUserListBean;
import com.misavik.qz.bean.BindPhoneRes;
import com.misavik.qz.bean.CircleTopicBean;
import com.misavik.qz.api.circle.bean.CircleTopicTagsBean;
import com.misavik.qz.api.circle.bean.CircleTopicTagsListBean;
import com.misavik.qz.api.circle.bean.Experience;
import com.misavik.qz.api.circle.bean.Face;
import com.misavik.qz.bean.HotTopic;
import com.misavik.qz.bean.LocationBean;
import com.misavik.qz.bean.LotteryInfoBean;
import com.misavik.qz.bean.MeasureRoomBean;
import com.misavik.qz.bean.MeasureRoomListBean;
import com.misavik.qz.bean.MeasureRoomNumberBean;
import com.misavik.qz.bean.PopBean;
import com.misavik.qz.bean.Province;
import com.misavik.qz.bean.SchemeResultBean;
import com.misavik.qz.bean.StyleCaseBean;
import com.misavik.qz.bean.StyleImgBean;
import com.misavik.qz.bean.StylePictureBean;
import com.misavik.qz.bean.StyleResultBean;
import com.misavik.qz.bean.ThirdInfoRes;
import com.misavik.qz.bean.ThirdLoginRes;
import com.misavik.qz.bean.UnreadCount;
import com.misavik.qz.bean.Version;
import com.misavik.qz.bean.WarrantyBean;
import com.misavik.qz.bean.YouKuInfoBean;
import com.misavik.qz.bean.local.CommentNumBean;
import com.misavik.qz.bean.local.decoration.DynamicAdapterBean;
import com.misavik.qz.bean.request.AccountLoginParam;
import com.misavik.qz.bean.request.AddBrowseNumParam;
import com.misavik.qz.bean.request.BindPhoneParam;
import com.misavik.qz.bean.request.FeaturedCaseDetailBean;
import com.misavik.qz.bean.request.FindSheJiParam;
import com.misavik.qz.bean.request.FinishTaskToAddIntegral;
import com.misavik.qz.bean.request.HomeConfigurationBean;
import com.misavik.qz.bean.request.HomeRecommendBean;
import com.misavik.qz.bean.request.HomeSearchResultBean;
import com.misavik.qz.bean.request.HomeTopicBean;
import com.misavik.qz.bean.request.HomeTopicDataBean;
import com.misavik.qz.bean.request.ImproveParam;
import com.misavik.qz.bean.request.JoinTeamParam;
import com.misavik.qz.bean.request.LoginParam;
import com.misavik.qz.bean.request.LotteryParam;
import com.misavik.qz.bean.request.ModifyPasswordParam;
import com.misavik.qz.bean.request.ModifyPhoneParam;
import com.misavik.qz.bean.request.ModifyUserInfoParam;
import com.misavik.qz.bean.request.OneLoginParam;
import com.misavik.qz.bean.request.ResetPasswordParam;
import com.misavik.qz.bean.request.SchemeInstallBean;
import com.misavik.qz.bean.request.SendLfParam;
import com.misavik.qz.bean.request.SignInNotifitionsParam;
import com.misavik.qz.bean.request.StyleTestParam;
import com.misavik.qz.bean.request.ThirdBindParam;
import com.misavik.qz.bean.request.ThirdLoginParam;
import com.misavik.qz.bean.request.ThirdUnBindParam;
import com.misavik.qz.bean.request.VerificationCodeParam;
import com.misavik.qz.bean.request.decoration.CardBean;
import com.misavik.qz.bean.request.decoration.CompanyBean;
import com.misavik.qz.bean.request.decoration.CompanyTabBean;
import com.misavik.qz.bean.request.decoration.DecorationAdBean;
import com.misavik.qz.bean.request.decoration.DecorationCaseTypeBean;
import com.misavik.qz.bean.request.decoration.DecorationCompany;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit builds a proxy for this interface, so every method needs exactly one HTTP annotation
 * and every parameter needs a Retrofit annotation. Because Retrofit parses each Method object
 * separately, overloads with the same name are legal and are bound to their own paths. The
 * Observable return type only works when the Retrofit instance carries an RxJava 2 call adapter.
 */
public interface ApiService {


    /**
     * All three arguments are primitive ints, so they are always sent, zero included; for example,
     * page=2, category=0, tag=0 yields ?page=2&category=0&tag=0. A caller cannot leave category or
     * tag out of the query.
     */
    @GET("v3/article/getarticlelist")
    Observable<InfoResult<PageResult<Article>>> circleRecommendList(@Query("page") int page,
                                                                    @Query("category") int category,
                                                                    @Query("tag") int tag);

    /**
     * This overload and the next one share a name. Java picks between them by the static type of
     * the second argument: bannerList(1, "x") reaches the v3 path with cs, and bannerList(1, 2)
     * reaches the v4 path with type. A null cs drops that query parameter entirely.
     */
    @GET("v3/banner")
    Observable<InfoResult<List<Banner>>> bannerList(@Query("type_id") int typeId, @Query("cs") String cs);

    /**
     * The v4 variant sends both values as ints, so both always appear in the query. Use it when
     * the banner type is numeric rather than the cs string.
     */
    @GET("v4/banner")
    Observable<InfoResult<List<Banner>>> bannerList(@Query("type_id") int typeId, @Query("type") int type);


    /**
     * standard is a boxed Integer, and Retrofit omits a query parameter whose value is null.
     * getAreaInfo("5", null) therefore requests only ?area_id=5, while passing 1 adds &standard=1.
     * The String itemId is sent under the name area_id.
     */
    @GET("v1/getareainfo")
    Observable<InfoResult<LocationBean>> getAreaInfo(@Query("area_id") String itemId,
                                                     @Query("standard") Integer standard);//获取地址信息

    /**
     * The city name is URL-encoded as a query value, so names with non-ASCII characters arrive
     * percent-encoded. The result is a single CityEasy, not a list.
     */
    @GET("v1/city/getcityidbycityname")
    Observable<InfoResult<CityEasy>> baiduCityToUs(@Query("city_name") String cityName);//城市名称对齐城市库

    /**
     * Takes no arguments and returns one Ad object rather than a list, although the path reads as
     * a guide list.
     */
    @GET("v1/getguidelist")
    Observable<InfoResult<Ad>> getAd();

    /**
     * Pages the current user's own articles. The server identifies the user, since nothing in the
     * call names one.
     */
    @GET("v2/user/myarticlelist")
    Observable<InfoResult<PageResult<MyPublish>>> myPublishList(@Query("page") int page);
    //我的发布

    @GET("v1/user/getarticleinfo")
    Observable<InfoResult<Experience>> getExperience(@Query("id") String articleId);//根据文章id获取文章详情

    /**
     * The whole EditExperienceParam is serialized by the Retrofit converter into the request body.
     * The raw InfoResult gives callers no typed payload, only the envelope.
     */
    @POST("v1/user/editarticle")
    Observable<InfoResult> editExperience(@Body EditExperienceParam param);//编辑文章

    /**
     * Creation and editing use separate param types and paths; createExperience sends no id of an
     * existing article. Like the edit call, it returns only the envelope.
     */
    @POST("v1/user/articleup")
    Observable<InfoResult> createExperience(@Body CreateExperienceParam param);//发布文章

    @POST("v1/user/delmyarticle")
    Observable<InfoResult> deletePublish(@Body DeletePublishParam param);//删除文章

    /**
     * Returns a single TagRes rather than a list, so any category list arrives nested inside that
     * object.
     */
    @GET("v1/user/mytags")
    Observable<InfoResult<TagRes>> experienceCategoryList();

    @POST("v1/user/report")
    Observable<InfoResult> report(@Body ReportParam param);//举报

    /**
     * Posts under the v3 path, while the feedback history and reply count below read from v1
     * paths.
     */
    @POST("v3/user/feedback_submit")
    Observable<InfoResult> feedback(@Body FeedBackParam param);//提交反馈信息

    /**
     * Page number only; the reply-count call below complements this list for showing unread
     * replies.
     */
    @GET("v1/user/myfeedbacklist")
    Observable<InfoResult<PageResult<Feedback>>> getFeedbackRecordList(@Query("page") int page);//获取反馈信息

    @GET("v1/user/feedback/getfeedbackreplycount")
    Observable<InfoResult<MyMsgNotice>> getFeedbackReplycount();

    /**
     * sendPicture and sendVideo take the same SendPictureOrVideoParam type. Which kind of post is
     * created depends only on the method called, not on any field of the body.
     */
    @POST("v1/pins/imgtext/save")
    Observable<InfoResult> sendPicture(@Body SendPictureOrVideoParam param);

    @POST("v1/pins/video/save")
    Observable<InfoResult> sendVideo(@Body SendPictureOrVideoParam param);

    /**
     * Returns one CircleListBean, the same type the circle list calls page through, so a detail
     * screen and a list row can share one bean.
     */
    @GET("v1/pins/video/view")
    Observable<InfoResult<CircleListBean>> circleVideoDetails(@Query("id") String id);

    /**
     * DeleteParam goes to the generic pins delete path, whether the post was created through the
     * picture path or the video path.
     */
    @POST("v1/pins/delete")
    Observable<InfoResult> delete(@Body DeleteParam param);

    /**
     * Each keystroke-driven call sends the partial text as key; an empty string is still sent as
     * key= because only null is dropped.
     */
    @GET("v2/words/guess")
    Observable<InfoResult<List<AssociationalWordBean>>> circleAssociationalWordSearch(@Query("key") String key);

    /**
     * Returns one CircleTopicTagsBean; the topic list below is filtered by a tag_id taken from
     * such tags.
     */
    @GET("v1/pins/topic_tags")
    Observable<InfoResult<CircleTopicTagsBean>> topicTags();



    /**
     * Returns CircleTopicBean, a different type from the CircleTopicTagsListBean rows that
     * topicList(int, String) pages through.
     */
    @GET("v1/pins/topic/detail")
    Observable<InfoResult<CircleTopicBean>> topicDetail(@Query("id") String id);

    /**
     * First of two topicList overloads. This one takes (int, String) and pages topic rows filtered
     * by tag_id; a null tagId removes the filter from the query.
     */
    @GET("v1/pins/topiclist")
    Observable<InfoResult<PageResult<CircleTopicTagsListBean>>> topicList(@Query("page") int page,
                                                                          @Query("tag_id") String tagId);

    /**
     * Second topicList overload, with (String, String, String, int). It reads posts under a topic
     * rather than topic rows. The first argument is sent as city_id whatever its Java name; null
     * city, topic or order values are omitted, while page is always sent.
     */
    @GET("v1/pins/list")
    Observable<InfoResult<PageResult<CircleListBean>>> topicList(@Query("city_id") String cityName,//热门话题列表
                                                                 @Query("topic_id") String topicId,
                                                                 @Query("order") String order,
                                                                 @Query("page") int page);

    /**
     * The argument is sent as id and returns one CircleListBean, the same type the pins lists page
     * through.
     */
    @GET("v1/pins/view")
    Observable<InfoResult<CircleListBean>> circleDetail(@Query("id") String topicId);

    /**
     * Shares a name with the v2 video list further down, which takes (String, int). This
     * five-argument version reads the pins video list. from, page and limit are always sent; a
     * null except_id lets the server include every item.
     */
    @GET("v1/pins/videolist")
    Observable<InfoResult<PageResult<CircleListBean>>> videoList(@Query("from") int from,
                                                                 @Query("city_id") String cityId,
                                                                 @Query("page") int page,
                                                                 @Query("limit") int limit,
                                                                 @Query("except_id") String exceptId);

    /**
     * Paged recommendations; a null cityId drops city_id, leaving only page in the query.
     */
    @GET("v1/pins/reclist")
    Observable<InfoResult<PageResult<CircleListBean>>> recList(@Query("page") int page, @Query("city_id") String cityId);

    /**
     * Hits the same pins video path as videoList(int, String, int, int, String) but filters by
     * pins_tag_id and sends no city_id or except_id. The argument order also differs: limit comes
     * before page here.
     */
    @GET("v1/pins/videolist")
    Observable<InfoResult<PageResult<CircleListBean>>> practical(@Query("from") int from,
                                                                 @Query("pins_tag_id") String pinsTagId,
                                                                 @Query("limit") int limit,
                                                                 @Query("page") int page);

    /**
     * Lists posts for the given user_id; with a null userId only page is sent.
     */
    @GET("v1/pins/pinslist")
    Observable<InfoResult<PageResult<CircleListBean>>> pinsList(@Query("page") int page, @Query("user_id") String userId);


    /**
     * POST with no body parameter and no arguments, so the server can identify the target only
     * from the request context, such as headers added elsewhere.
     */
    @POST("v1/mymessage/change_news_status")
    Observable<InfoResult> changeNewsStatus();

    /**
     * accountLogin, login and oneloginDialog all return UserInfoRes, so one success handler can
     * serve every login route. Third-party login returns ThirdLoginRes instead.
     */
    @POST("uc/v1/account/login_app")
    Observable<InfoResult<UserInfoRes>> accountLogin(@Body AccountLoginParam param);//帐号登录

    /**
     * Returns UserInfo from the common library rather than the app's own bean packages.
     */
    @GET("uc/v1/profile")
    Observable<InfoResult<UserInfo>> getProfile();//获取用户资料

    @POST("v3/user/edituserinfo")
    Observable<InfoResult> modifyUserInfo(@Body ModifyUserInfoParam param);//编辑资料

    /**
     * Unlike most profile writes, this POST returns a typed CharacterTagsRes instead of a bare
     * envelope.
     */
    @POST("v3/user/charactertags")
    Observable<InfoResult<CharacterTagsRes>> characterTags(@Body CharacterTagsParam param);

    @POST("uc/v1/login_app")
    Observable<InfoResult<UserInfoRes>> login(@Body LoginParam param);//登录

    /**
     * POST with no body; returns only the envelope.
     */
    @POST("uc/v1/loginout")
    Observable<InfoResult> logout();//退出

    @POST("uc/v1/third/party/login_app")
    Observable<InfoResult<ThirdLoginRes>> thirdLogin(@Body ThirdLoginParam param);//第三方登录

    /**
     * GET with no arguments returning ThirdInfoRes, the linked-account data that the bind and
     * unbind calls below change.
     */
    @GET("uc/v1/user/third/party/getaccountinfo")
    Observable<InfoResult<ThirdInfoRes>> thirdInfo();//获取第三方信息

    /**
     * Binding and unbinding take separate param types and reach separate paths under the same
     * account area.
     */
    @POST("uc/v1/user/thrid/party/account")
    Observable<InfoResult> thirdBind(@Body ThirdBindParam param);//绑定

    @POST("uc/v1//user/thrid/party/undo")
    Observable<InfoResult> thirdUnBind(@Body ThirdUnBindParam param);//解绑

    /**
     * Despite its name, modifyPhone posts to the bindphone path. The third-party phone flow below
     * goes to a different path and returns BindPhoneRes.
     */
    @POST("uc/v1/bindphone")
    Observable<InfoResult> modifyPhone(@Body ModifyPhoneParam param);//修改手机号

    @POST("uc/v1/third/party/phone_app")
    Observable<InfoResult<BindPhoneRes>> bindPhone(@Body BindPhoneParam param);

    /**
     * The device id travels as the deviceid query value; systemNewsList and knowledgeList send it
     * the same way.
     */
    @GET("v3/unread_count")
    Observable<InfoResult<UnreadCount>> unreadCount(@Query("deviceid") String deviceid);

    @GET("v3/mymessage/system_news_list")
    Observable<InfoResult<List<SystemNewsBean>>> systemNewsList(@Query("deviceid") String deviceid);

    @FormUrlEncoded
    @POST("v1/mymessage/readnopasspins")
    Observable<InfoResult> readDynamicViolation(@Field("notice_id") String articleId);

    @GET("v1/pins/my_like_pins")
    Observable<InfoResult<PageResult<CircleListBean>>> myLikePins(@Query("page") int page);//我喜欢的

    /**
     * user_id selects whose collection is read. A null user_id is dropped from the query, so the
     * server decides the default.
     */
    @GET("v1/pins/my_collect_pins")
    Observable<InfoResult<PageResult<CircleListBean>>> myCollectPins(@Query("page") int page,
                                                                     @Query("user_id") String user_id
    );

    /**
     * Pages only the current user's own posts; unlike myCollectPins, no user_id can be passed.
     */
    @GET("v1/pins/my_pins")
    Observable<InfoResult<PageResult<CircleListBean>>> myPins(@Query("page") int page);

    //我的动态

    @GET("v1/mymessage/comment_detail")
    Observable<InfoResult<CommentDetails>> commentDetail(@Query("type") int type, @Query("current_id") String current_id);
    //评论详情

    @GET("v1/mymessage/notice")
    Observable<InfoResult<PageResult<InteractiveNewsBean>>> interactiveNews(@Query("page") int page, @Query("mark") int mark);
    //互动消息列表


    @GET("v1/mymessage/no_pass_pins")
    Observable<InfoResult<PageResult<DynamicViolationBean>>> dynamicViolation(@Query("page") int page, @Query("limit") int limit);

    //我的动态->动态未通过审核

    @GET("v2/mymessage/knowledge_list")
    Observable<InfoResult<PageResult<DecorationKnoledgeBean>>> knowledgeList(@Query("page") int page,
                                                                             @Query("deviceid") String deviceid
    );


    /**
     * The knowledge-message clear takes a DecorationKnowledgeParam body, while the worksite clear
     * below sends none.
     */
    @POST("v2/mymessage/read_msg_in_app")
    Observable<InfoResult> readMsgKnowledge(@Body DecorationKnowledgeParam param);//读取装修知识清除消息

    @POST("v1/mymessage/read_worksite_notice")
    Observable<InfoResult> readMsgWorksite();

    /**
     * is_qian_dan is sent as a String, so the caller controls its exact text; null omits it.
     */
    @GET("v1/warranty/order_list")
    Observable<InfoResult<List<WarrantyBean>>> getWarrantyList(@Query("is_qian_dan") String isQianDan);

    /**
     * The order id is sent under the camelCase name orderId, as are getOrderCompany and
     * order_detail, unlike the snake_case names used elsewhere.
     */
    @GET("v1/warranty/application_detail")
    Observable<InfoResult<ProtectDetailBean>> getWarrantyDetail(@Query("orderId") String orderId);//保修详情

    @GET("v1/warranty/getordercompany")
    Observable<InfoResult<List<OrderCompanyBean>>> getOrderCompany(@Query("orderId") String orderId);

    /**
     * Posts an ApplyActionParam body and returns only the envelope; the detail and status calls
     * around it read the outcome.
     */
    @POST("v1/warranty/apply_action")
    Observable<InfoResult> apply_action(@Body ApplyActionParam param);//保修申请

    @GET("v1/warranty/order_detail")
    Observable<InfoResult<OrderDetailBean>> order_detail(@Query("orderId") String orderId);

    /**
     * GET with no arguments that returns a single WarrantyStatusBean for the current user.
     */
    @GET("v1/warranty/warranty_status")
    Observable<InfoResult<WarrantyStatusBean>> warranty_status();

    @GET("v1/warranty/mine_basicinfo")
    Observable<InfoResult<QZBPersonInfoBean>> qzbMsg();//起装币基础信息

    /**
     * Returns List<GoodBean>, the same element type that kingsolver_two_goods returns from a
     * different path.
     */
    @GET("mall/v1/generousgifts")
    Observable<InfoResult<List<GoodBean>>> getGoodsList();//兑换商品

    @GET("score/v1/getmyhome")
    Observable<InfoResult<MyHomeBean>> getMyHome();//我的家

    @GET("score/v1/myhome_chooselist")
    Observable<InfoResult<HomeChooseListBean>> getChooseList();//选项列表

    /**
     * Sends the MyHomeParam body and returns HomeResultBean. getChooseList supplies the options
     * the user picks from before this save.
     */
    @POST("score/v1/savemyhome")
    Observable<InfoResult<HomeResultBean>> saveMyHome(@Body MyHomeParam param);

    /**
     * POST with no body and a raw envelope result.
     */
    @POST("score/v1/speed_recommend")
    Observable<InfoResult> speedRecommend();

    /**
     * bobao and youku_pollingwinninglist both return List<MeasureRoomListBean>, so one adapter can
     * render either feed.
     */
    @GET("activity/v1/liangfang/pollingwinninglist")
    Observable<InfoResult<List<MeasureRoomListBean>>> bobao();

    @GET("activity/v1/youku_pollingwinninglist")
    Observable<InfoResult<List<MeasureRoomListBean>>> youku_pollingwinninglist();

    /**
     * POST with no body; the server decides the sign-in, and the typed SignInSuccess carries the
     * outcome.
     */
    @POST("score/v1/sign")
    Observable<InfoResult<SignInSuccess>> signInRightNow();

    /**
     * Group and single sign-in lists share SignInListPersonAndGroup as their element type and
     * differ only by path.
     */
    @GET("score/v1/group_list")
    Observable<InfoResult<List<SignInListPersonAndGroup>>> mySignInListGroup();

    @GET("score/v1/single_list")
    Observable<InfoResult<List<SignInListPersonAndGroup>>> mySignInListPerson();

    @GET("score/v1/sign_notice")
    Observable<InfoResult<SignNotice>> mySignNotice();

    @GET("score/v1/sign_status")
    Observable<InfoResult<MySignStatus>> mySignStatus();


    /**
     * mySetCheckInReminder and setSystemNotice send the same SignInNotifitionsParam type to two
     * different score paths.
     */
    @POST("score/v1/set_notice")
    Observable<InfoResult> mySetCheckInReminder(@Body SignInNotifitionsParam param);

    @POST("score/v1/set_system_notice")
    Observable<InfoResult> setSystemNotice(@Body SignInNotifitionsParam param);

    /**
     * Returns a typed JoinTeamSuccessAlert, while quitTeam and groupReward below send no body and
     * return only the envelope.
     */
    @POST("score/v1/join_team")
    Observable<InfoResult<JoinTeamSuccessAlert>> joinTeam(@Body JoinTeamParam param);

    @POST("score/v1/quit_team")
    Observable<InfoResult> quitTeam();

    @POST("score/v1/reward")
    Observable<InfoResult> groupReward();

    /**
     * type is a primitive int, so it is always sent; tasklist?type=0 is a distinct request from
     * omitting it.
     */
    @GET("score/v1/tasklist")
    Observable<InfoResult<List<IntegralTask>>> getIntegralTaskList(@Query("type") int type);

    /**
     * finishTask posts FinishTaskToAddIntegral to score/v1/finishtask. The
     * goodsShareCoupon(GoodsCouponParam) overload further down posts to the same path with a
     * different body type.
     */
    @POST("score/v1/finishtask")
    Observable<InfoResult> finishTask(@Body FinishTaskToAddIntegral param);

    @GET("score/v1/toplist")
    Observable<InfoResult<List<Topic>>> getTopicYouMeHim();

    @GET("score/v1/zxvideo")
    Observable<InfoResult<List<Video>>> getDecorationLiveRoom();

    @GET("score/v1/designinspiration")
    Observable<InfoResult<Picture>> getDesigninSpiration();

    @GET("v1/home/newest_msg")
    Observable<InfoResult<PollingBean>> newestMsg();

    @GET("v1/home/popupbox")
    Observable<InfoResult<PopBean>> popupbox();

    /**
     * Posts a ChangeParam body and returns only the envelope; redemptionRecord below pages the
     * results.
     */
    @POST("mall/v1/change")
    Observable<InfoResult> change(@Body ChangeParam param);//兑换

    @GET("mall/v1/change_record")
    Observable<InfoResult<PageResult<RedemptionRecord>>> redemptionRecord(@Query("page") int page);

    /**
     * activity_id is sent as a String query value; checkdrawnums and getninepalacesprizelist take
     * it the same way.
     */
    @GET("activity/v1/youku_activity_info")
    Observable<InfoResult<YouKuInfoBean>> youku_activity_info(@Query("activity_id") String activityId);

    /**
     * The same LotteryParam body type goes to three paths: the two nine-palace lottery posts,
     * which return LotteryInfoBean, and userticket, which returns only the envelope.
     */
    @POST("activity/v1/youku_ninepalaceslotteryInfo")
    Observable<InfoResult<LotteryInfoBean>> youku_ninepalaceslotteryInfo(@Body LotteryParam param);

    @POST("activity/v1/ninepalaceslotteryInfo")
    Observable<InfoResult<LotteryInfoBean>> ninepalaceslotteryInfo(@Body LotteryParam param);

    @POST("activity/v1/liangfang/userticket")
    Observable<InfoResult> userticket(@Body LotteryParam param);

    @GET("activity/v1/checkdrawnums")
    Observable<InfoResult<MeasureRoomNumberBean>> checkdrawnums(@Query("activity_id") String activityId);

    @GET("activity/v1/ninepalacesprizelist")
    Observable<InfoResult<List<MeasureRoomBean>>> getninepalacesprizelist(@Query("activity_id") String activityId);

    @GET("v1/recommend/find")
    Observable<InfoResult<PageResult<PictureFind>>> pictureFind(@Query("page") int page);//美图发现

    /**
     * The like and collect pairs for pictures, strategies and videos reuse LikeParam and
     * CollectParam. Only the path decides which kind of item the body acts on.
     */
    @POST("v2/picture/like")
    Observable<InfoResult> pictureLike(@Body LikeParam param);//点赞

    @POST("v2/picture/collect")
    Observable<InfoResult> pictureCollect(@Body CollectParam param);//收藏

    @POST("v2/strategy/like")
    Observable<InfoResult> strategyLike(@Body LikeParam param);//点赞攻略

    @POST("v2/strategy/collect")
    Observable<InfoResult> strategyCollect(@Body CollectParam param);//收藏攻略

    @POST("v2/vedio/like")
    Observable<InfoResult> videoLike(@Body LikeParam param);//点赞视频

    @POST("v2/vedio/collect")
    Observable<InfoResult> videoCollect(@Body CollectParam param);//收藏视频

    /**
     * Returns the List<VrTypeList> options that supply the huxing and fengge filters for vrList.
     */
    @GET("v1/vrimg/option")
    Observable<InfoResult<List<VrTypeList>>> vrTypeList();

    /**
     * POST with no body; anything identifying the device must come from the request context.
     */
    @POST("uc/v1/device")
    Observable<InfoResult> device();

    /**
     * A GET with no arguments and a raw envelope result, so callers read only success or failure.
     */
    @GET("uc/v1/lastactive")
    Observable<InfoResult> lastactive();

    /**
     * Posts the SaveSearchParam body and returns only the envelope.
     */
    @POST("v1/home/save_search")
    Observable<InfoResult> SaveSearch(@Body SaveSearchParam param);

    /**
     * category is an int and is always sent.
     */
    @GET("v2/version/versioninfo")
    Observable<InfoResult<Version>> version(@Query("category") int category);

    /**
     * receipt and zhuangxiu reach the same resource name under v2 and v3, each with its own param
     * type.
     */
    @POST("zbfb/v2/fb/zhuangxiu")
    Observable<InfoResult> receipt(@Body ReceiptParam param);

    @POST("zbfb/v3/fb/zhuangxiu")
    Observable<InfoResult> zhuangxiu(@Body ZhuangXiuParam param);

    /**
     * worksite, improve and addBrowseNum each post their own param type under the same path prefix
     * and return only the envelope.
     */
    @POST("zbfb/v1/fb/worksite")
    Observable<InfoResult> worksite(@Body WorkSiteParam param);

    @POST("zbfb/v1/fb/improve")
    Observable<InfoResult> improve(@Body ImproveParam param);

    @POST("zbfb/v1/adduvnum")
    Observable<InfoResult> addBrowseNum(@Body AddBrowseNumParam param);

    /**
     * Uses ImgIncreasedPageviewsParam, the same type the first goodsShareCoupon overload sends to
     * a tbk path.
     */
    @POST("v1/vrimg/set_viewnum")
    Observable<InfoResult> vrImgIncreasedPageviews(@Body ImgIncreasedPageviewsParam param);

    /**
     * huxing and fengge are omitted when null, leaving an unfiltered list; page and page_size are
     * always sent, e.g. ?page=1&page_size=20.
     */
    @GET("v1/vrimg/list")
    Observable<InfoResult<PageResult<VR>>> vrList(@Query("huxing") String huxing,
                                                  @Query("fengge") String fengge,
                                                  @Query("page") int page,
                                                  @Query("page_size") int page_size);

    /**
     * The tag is a String and is omitted when null.
     */
    @GET("v4/picture/getlist")
    Observable<InfoResult<PageResult<Picture>>> pictureList(@Query("tag") String tag, @Query("page") int page);

    @GET("v2/picture/tag")
    Observable<InfoResult<List<PictureTypeList>>> pictureTypeList();

    /**
     * All three values are sent; type is an int, so it cannot be left out.
     */
    @GET("v1/recommend/picturelist")
    Observable<InfoResult<PageResult<RecommendPictureList>>> recommendList(@Query("id") String id,
                                                                          @Query("type") int type,
                                                                          @Query("page") int page);

    /**
     * Returns the company list with no arguments; recommendDetails below reads one entry by id.
     */
    @GET("v1/recommend/company")
    Observable<InfoResult<List<Recommend>>> recommendCompany();

    @GET("v1/recommend/detail")
    Observable<InfoResult<Recommend>> recommendDetails(@Query("id") String id);

    /**
     * Returns List<SearchHistory> from a recommend path with no arguments.
     */
    @GET("v2/recommend/index")
    Observable<InfoResult<List<SearchHistory>>> recommendIndex();

    //收藏的美图列表
    @GET("v2/mycollect/meitu")
    Observable<InfoResult<PageResult<PictureCollection>>> pictureCollectionList(@Query("page") int page,
                                                                                @Query("user_id") String user_id);

    //收藏的攻略列表
    @GET("v2/mycollect/gonglve")
    Observable<InfoResult<PageResult<StrategyCollection>>> strategyCollectionList(@Query("page") int page,
                                                                                  @Query("user_id") String user_id);

    //收藏的视频列表
    @GET("v2/mycollect/shipin")
    Observable<InfoResult<PageResult<Video>>> videoCollectionList(@Query("page") int page,
                                                                  @Query("user_id") String user_id);

    /**
     * Same page and user_id pair as the other collection lists. It returns FeaturedCaseBean, the
     * type getlist pages for room cases.
     */
    @GET("v1/mycollect/roomcase")
    Observable<InfoResult<PageResult<FeaturedCaseBean>>> caseCollectionList(@Query("page") int page,
                                                                            @Query("user_id") String user_id);

    //装修宝典列表
    @GET("v2/strategy/all")
    Observable<InfoResult<PageResult<Strategy>>> strategyList(@Query("tag") String tag, @Query("page") int page);

    //视频列表
    @GET("v2/vedio/list")
    Observable<InfoResult<PageResult<Video>>> videoList(@Query("tag") String tag, @Query("page") int page);

    /**
     * Returns the video tags that supply the tag argument of videoList(String, int).
     */
    @GET("v2/vedio/tags")
    Observable<InfoResult<List<VideoType>>> videoTypeList();

    /**
     * Returns a PageResult but takes no page argument, so only the server's default page can be
     * requested.
     */
    @GET("v2/vedio/hot_strategy")
    Observable<InfoResult<PageResult<RaidersBean>>> hot_strategy();


    /**
     * The id is sent under the name video_id here and in recommendvideo, while videoDetail sends
     * vedio_id.
     */
    @GET("v2/vedio/recommend_strategy")
    Observable<InfoResult<List<RaidersBean>>> recommend_strategy(@Query("video_id") String video_id);

    @GET("v2/vedio/recommendvideo")
    Observable<InfoResult<List<VideoBean>>> recommendvideo(@Query("video_id") String video_id);//相关推荐

    /**
     * page is always sent; a null keyword is dropped.
     */
    @GET("v2/vedio/search_practical")
    Observable<InfoResult<PageResult<VideoBean>>> search_practical(@Query("page") int page, @Query("keyword") String keyword);

    /**
     * The argument is sent as vedio_id.
     */
    @GET("v2/vedio/detail")
    Observable<InfoResult<Video>> videoDetail(@Query("vedio_id") String id);


    //美图详情
    @GET("v5/picture/getdetail")
    Observable<InfoResult<BeautifulPictureBean>> getdetail(@Query("picture_id") String picture_id,
                                                           @Query("pic_from") int pic_from,
                                                           @Query("tag") String tag,
                                                           @Query("recommend_id") String recommend_id,
                                                           @Query("recommend_type") int recommend_type);

    //攻略详情
    @GET("v2/strategy/get")
    Observable<InfoResult<StrategyDetail>> strategyDetail(@Query("id") String id);

    /**
     * Returns the strategy categories whose values feed the tag argument of strategyList.
     */
    @GET("v2/strategy/tags")
    Observable<InfoResult<List<StrategyCategory>>> strategyCategoryList();

    @POST("v1/topic/like")
    Observable<InfoResult> hotTopicLike(@Body HotTopicLikeParam param);

    /**
     * Collect for topics takes TopicIsLikeParam, while liking a topic takes HotTopicLikeParam.
     */
    @POST("v1/topic/collect")
    Observable<InfoResult> topicCollect(@Body TopicIsLikeParam param);

    /**
     * No arguments; returns a list of HotTagRes.
     */
    @GET("v1/pins/img_tags")
    Observable<InfoResult<List<HotTagRes>>> getImgHotTags();

    //话题详情
    @GET("v1/topic/detail")
    Observable<InfoResult<HotTopicDetail>> hotTopicDetail(@Query("id") String id);

    //话题列表
    @GET("v1/topic/list")
    Observable<InfoResult<PageResult<HotTopic>>> hotTopicList(@Query("page_current") int pageCurrent);

    /**
     * Returns one HotTopicListBean rather than a PageResult, so it offers no paging.
     */
    @GET("v1/pins/hot_topics")
    Observable<InfoResult<HotTopicListBean>> hotTopics();

    /**
     * count is an int and is always sent.
     */
    @GET("tbk/v1/home/flash_sales")
    Observable<InfoResult<List<FlashSalesBean>>> flash_sales(@Query("count") int count);

    @GET("tbk/v1/home/hot_recommend")
    Observable<InfoResult<PageResult<HotRecommendBean>>> hot_recommend(@Query("page") int page);

    @GET("tbk/v1/kingsolver")
    Observable<InfoResult<List<KingSolverBean>>> kingsolver(@Query("type") int type);

    /**
     * A GET that reports a click and returns only the envelope. A null goods_id drops the
     * parameter.
     */
    @GET("tbk/v1/kingsolver_click_icon")
    Observable<InfoResult> kingsolver_click_icon(@Query("goods_id") String goods_id);

    /**
     * kingsolver_type and page are always sent; a null category_id is dropped.
     */
    @GET("tbk/v1/kingsolver_goodslist")
    Observable<InfoResult<PageResult<TodayGoodsBean>>> kingsolver_goodslist(@Query("kingsolver_type") int kingsolver_type,
                                                                            @Query("category_id") String category_id,
                                                                            @Query("page") int page);

    /**
     * All four ints are always sent, so order, price_order and sales_order must each carry a value
     * the server accepts, 0 included.
     */
    @GET("tbk/v1/kingsolver_low_price_list")
    Observable<InfoResult<PageResult<LowPriceListBean>>> kingsolver_low_price_list(@Query("order") int order,
                                                                                   @Query("price_order") int price_order,
                                                                                   @Query("sales_order") int sales_order,
                                                                                   @Query("page") int page);

    @GET("tbk/v1/kingsolver_nine_freeshippinglist")
    Observable<InfoResult<PageResult<FreeShippingBean>>> kingsolver_nine_freeshippinglist(@Query("type") int type,
                                                                                          @Query("page") int page);

    /**
     * Paged with no other filter.
     */
    @GET("tbk/v1/kingsolver_recommend")
    Observable<InfoResult<PageResult<TaskCommendBean>>> kingsolver_recommend(@Query("page") int page);

    /**
     * The type int is always sent; the tabs returned are TabBean rows.
     */
    @GET("tbk/v1/kingsolver_tablist")
    Observable<InfoResult<List<TabBean>>> kingsolver_tablist(@Query("type") int type);

    @GET("tbk/v1/kingsolver_tasklist")
    Observable<InfoResult<List<TaskBean>>> kingsolver_tasklist();

    @GET("tbk/v1/kingsolver_two_goods")
    Observable<InfoResult<List<GoodBean>>> kingsolver_two_goods();

    /**
     * Shares a name with categoryList(int) further down. This no-argument version reads the tbk
     * category list of CategoryBean, while the int version reads article tags as Category.
     */
    @GET("tbk/v1/category/list")
    Observable<InfoResult<List<CategoryBean>>> categoryList();

    /**
     * categoryTitleList and goodGoodsTagTwo both return List<GoodsTagTwo>; the second narrows the
     * list to the children of the given id.
     */
    @GET("tbk/v1/rank/category")
    Observable<InfoResult<List<GoodsTagTwo>>> categoryTitleList();

    @GET("tbk/v1/rank/category_child")
    Observable<InfoResult<List<GoodsTagTwo>>> goodGoodsTagTwo(@Query("id") String id);

    /**
     * page and filter are boxed Integers, so a null value for either is omitted like a null
     * String. For example, goodList(null, null, "3", null, "tv") sends only
     * category_id=3&keywords=tv.
     */
    @GET("tbk/v1/goods/list")
    Observable<InfoResult<PageResult<GoodsList>>> goodList(@Query("page") Integer page,
                                                           @Query("category_top") String category_top,
                                                           @Query("category_id") String category_id,
                                                           @Query("filter") Integer filter,
                                                           @Query("keywords") String keywords);

    /**
     * goodsDetails and goodsDetailsShare send the same GET with the same id to the same path.
     * Which one is used depends only on the caller.
     */
    @GET("tbk/v1/goods/detail")
    Observable<InfoResult<GoodsDetails>> goodsDetails(@Query("id") String id);

    @GET("tbk/v1/goods/detail")
    Observable<InfoResult<GoodsDetails>> goodsDetailsShare(@Query("id") String id);

    /**
     * First goodsShareCoupon overload: an ImgIncreasedPageviewsParam body goes to the tbk share
     * path. The overload is chosen by the static type of the argument.
     */
    @POST("tbk/v1/goods_share_coupon")
    Observable<InfoResult> goodsShareCoupon(@Body ImgIncreasedPageviewsParam param);

    /**
     * Second goodsShareCoupon overload: a GoodsCouponParam body goes to score/v1/finishtask, the
     * same path finishTask uses. Passing the other param type reaches the tbk path instead.
     */
    @POST("score/v1/finishtask")
    Observable<InfoResult> goodsShareCoupon(@Body GoodsCouponParam param);

    /**
     * Takes the same GoodsCouponParam type as the score overload above but posts to a tbk path and
     * returns a typed GoodsCouponBean.
     */
    @POST("tbk/v1/get_goods_coupon")
    Observable<InfoResult<GoodsCouponBean>> get_goods_coupon(@Body GoodsCouponParam param);

    /**
     * type is a String here and in rankList, unlike the int types used by the kingsolver calls.
     */
    @GET("tbk/v1/rank/appoint_category")
    Observable<InfoResult<List<RankCategory>>> rankCategory(@Query("type") String type);

    @GET("tbk/v1/rank/list")
    Observable<InfoResult<PageResult<RankListBean>>> rankList(@Query("type") String type,
                                                              @Query("category_id") String category_id,
                                                              @Query("page") int page);

    /**
     * Paged keyword suggestions; only page is sent.
     */
    @GET("tbk/v1/search/keywords")
    Observable<InfoResult<List<TaoRecommendKeyWords>>> recommendKeywords(@Query("page") int page);

    /**
     * Like getSearchTip but reads the tbk path, into the Tao goods' SearchTipBean (TaoLogic's reader).
     */
    @GET("tbk/v1/search/tip")
    Observable<InfoResult<com.misavik.qz.api.tao.bean.SearchTipBean>> searchTip();

    /**
     * type and words are dropped when null; page, limit and px are ints and are always sent.
     */
    @GET("v2/pinssearch")
    Observable<InfoResult<PageResult<CircleListBean>>> circleSearch(@Query("type") String type,
                                                                    @Query("words") String words,
                                                                    @Query("page") int page,
                                                                    @Query("limit") int limit,
                                                                    @Query("px") int px);

    @GET("v1/pins/search/hotwords")
    Observable<InfoResult<List<AssociationalWordBean>>> circleHotwords();

    /**
     * Pages the followed feed for the current user; no user id is passed.
     */
    @GET("v1/pins/focus")
    Observable<InfoResult<PageResult<CircleListBean>>> focus(@Query("page") int page);

    /**
     * getLocationCity and getDecorationLocationCity both return LocationCity from different paths
     * and take no arguments.
     */
    @GET("v2/getlocationv2")
    Observable<InfoResult<LocationCity>> getLocationCity();

    @GET("v2/getlocationhaddefault")
    Observable<InfoResult<LocationCity>> getDecorationLocationCity();

    /**
     * getVerificationCode and getSendSmsCode send the same VerificationCodeParam type to two
     * paths; the method chosen decides which one is used.
     */
    @POST("uc/v2/msg/send")
    Observable<InfoResult> getVerificationCode(@Body VerificationCodeParam param);

    @POST("v2/common/send_sms_code")
    Observable<InfoResult> getSendSmsCode(@Body VerificationCodeParam param);

    @POST("uc/v2/once_login")
    Observable<InfoResult<UserInfoRes>> oneloginDialog(@Body OneLoginParam param);

    /**
     * modifyPassword posts a ModifyPasswordParam body to a v2 user path, while resetPassword takes
     * a ResetPasswordParam to a uc path. Both return only the envelope.
     */
    @POST("v2/user/editpwd")
    Observable<InfoResult> modifyPassword(@Body ModifyPasswordParam param);//修改密码

    @POST("uc/v1/modify/forgetpwd")
    Observable<InfoResult> resetPassword(@Body ResetPasswordParam param);//忘记密码


    @POST("zbfb/v1/fb/findsheji")
    Observable<InfoResult> findSheJi(@Body FindSheJiParam param);

    @POST("zbfb/v1/fb/lf")
    Observable<InfoResult> sendLF(@Body SendLfParam param);

    /**
     * Posts SchemeInstallBean and returns SchemeResultBean.
     */
    @POST("uc/v1/get_promotion_parameter")
    Observable<InfoResult<SchemeResultBean>> getSchemeParam(@Body SchemeInstallBean param);

    /**
     * Posts a ScanParam body to the qrcode path and returns only the envelope.
     */
    @POST("uc/v1/qrcode/scan")
    Observable<InfoResult> scan(@Body ScanParam param);

    /**
     * getCityInfoList and getHotCityList both return List<CityEntity>; cityIdToAll returns a
     * single CityEntity for one city_id.
     */
    @GET("v1/company/getcompanycitylist")
    Observable<InfoResult<List<CityEntity>>> getCityInfoList();

    /**
     * The city is sent as city_name, and the result is a list of LocationCity entries.
     */
    @GET("v1/compant/getareainfobycityid")
    Observable<InfoResult<List<LocationCity>>> getAreaList(@Query("city_name") String city_name);

    @GET("v1/company/gethotcitylist")
    Observable<InfoResult<List<CityEntity>>> getHotCityList();

    @GET("v1/getcityinfo")
    Observable<InfoResult<CityEntity>> cityIdToAll(@Query("city_id") String cityId);

    @GET("v1/company/basicinfo")
    Observable<InfoResult<CompanyBean>> getCompanyInfo(@Query("company_id") String companyId);

    /**
     * Reads the tabbed company detail under v6 with the same company_id key as getCompanyInfo.
     */
    @GET("v6/company/detaillist")
    Observable<InfoResult<CompanyTabBean>> getCompanyTabInfo(@Query("company_id") String companyId);

    /**
     * The only call that wraps its payload in ListResult; position is omitted when null.
     */
    @GET("v6/banner/list")
    Observable<InfoResult<ListResult<DecorationAdBean>>> getDecorationAds(@Query("position") String position);

    /**
     * company_id is dropped when null, while page is always sent.
     */
    @GET("v1/company/getcompanycardlist")
    Observable<InfoResult<PageResult<CardBean>>> getCouponList(@Query("company_id") String companyId, @Query("page") int page);

    @POST("v1/company/receivecard")//领取优惠券
    Observable<InfoResult> receiveCoupon(@Body ReceiveCouponParam param);

    /**
     * Posts the ReviewParam body under v2 and returns only the envelope; getOwnerComment and
     * getOwnerCommentList read the comments back.
     */
    @POST("v2/company/writecomment")
    Observable<InfoResult> review(@Body ReviewParam param);

    @POST("v1/consult/save")
    Observable<InfoResult> consultSave(@Body ConsultSaveParam param);

    @GET("v1/company/commentpageinfo")
    Observable<InfoResult<OwnerCommentRes>> getOwnerComment(@Query("comid") String comid);

    /**
     * comid is sent under the same name used by getOwnerComment, and type is a String filter that
     * is omitted when null.
     */
    @GET("v2/company/getcommentlist")
    Observable<InfoResult<PageResult<OwnerComment>>> getOwnerCommentList(@Query("comid") String comid,
                                                                         @Query("type") String type,
                                                                         @Query("page") int page);

    /**
     * Returns a bare List<String> with no arguments.
     */
    @GET("v1/company/getcommentstep")
    Observable<InfoResult<List<String>>> getStepList();

    /**
     * getMouthList, getActiveList and getTrustList each take no arguments and return a list of
     * their own element type.
     */
    @GET("v1/company/reputation_top")
    Observable<InfoResult<List<Mouth>>> getMouthList();

    @GET("v1/company/active_top")
    Observable<InfoResult<List<Active>>> getActiveList();

    @GET("v1/company/trust_top")
    Observable<InfoResult<List<Trust>>> getTrustList();

    /**
     * designer/list pages designers; getBrief and getWorksList below need both company_id and
     * designer_id.
     */
    @GET("v1/company/designer/list")
    Observable<InfoResult<PageResult<DesignerTeam>>> getDesignerList(@Query("company_id") String companyId,
                                                                     @Query("page") int page);

    @GET("v1/company/designer/detail")
    Observable<InfoResult<Brief>> getBrief(@Query("company_id") String company_id,
                                           @Query("designer_id") String designer_id);

    @GET("v1/company/designer/caselist")
    Observable<InfoResult<PageResult<DecorationCase>>> getWorksList(@Query("company_id") String company_id,
                                                                    @Query("designer_id") String designer_id,
                                                                    @Query("page") int page);

    /**
     * Deprecated overload of getCaseList, told apart from the v2 version by its five parameters:
     * class_id, type_id and fengge filter the list. Callers that still use it get compiler
     * deprecation warnings.
     */
    @Deprecated
    @GET("v1/company/case/list")
    Observable<InfoResult<PageResult<DecorationCase>>> getCaseList(@Query("company_id") String company_id,
                                                                   @Query("class_id") String class_id,
                                                                   @Query("type_id") String type_id,
                                                                   @Query("fengge") String fengge,
                                                                   @Query("page") int page);

    /**
     * Current getCaseList overload with four parameters: it filters by fengge and mianji instead
     * of class and type. Null filters are omitted; page is always sent.
     */
    @GET("v2/company/case/list")
    Observable<InfoResult<PageResult<DecorationCase>>> getCaseList(@Query("company_id") String company_id,
                                                                   @Query("fengge") String fengge,
                                                                   @Query("mianji") String mianji,
                                                                   @Query("page") int page);

    @GET("v1/company/case/type")
    Observable<InfoResult<List<CaseType>>> getCaseType(@Query("company_id") String company_id);

    /**
     * getStyleType and getStrengthList both return List<DropDownType>; the first is scoped by
     * company_id, the second takes no arguments.
     */
    @GET("v1/company/case/fengge")
    Observable<InfoResult<List<DropDownType>>> getStyleType(@Query("company_id") String company_id);

    @GET("v1/company/list_filter")
    Observable<InfoResult<List<DropDownType>>> getStrengthList();

    /**
     * city, area and trending are each omitted when null, so getCompanyList(null, null, null, 1)
     * requests the unfiltered first page.
     */
    @GET("v1/company/list")
    Observable<InfoResult<PageResult<DecorationCompany>>> getCompanyList(@Query("city") String city,
                                                                         @Query("area") String area,
                                                                         @Query("trending") String trending,
                                                                         @Query("page") int page);

    @GET("v1/myfoucs/companylist")
    Observable<InfoResult<PageResult<DecorationCompany>>> decorationFocusList(@Query("page") int page,
                                                                              @Query("user_id") String user_id);

    /**
     * Posts DoCompanyFocusParam; decorationFocusList pages the companies it affects.
     */
    @POST("v1/company/foucs")
    Observable<InfoResult> doCompanyFocus(@Body DoCompanyFocusParam param);//关注装修公司

    @POST("zbfb/v1/fb/dial")
    Observable<InfoResult> decorationPhoneCallBilling(@Body DecorationPhoneCallBillingParam param);//装修公司打电话计费

    /**
     * A GET with no arguments that clears notices and returns only the envelope.
     */
    @GET("v1/mymessage/delnopasspins")
    Observable<InfoResult> delDynamicViolation();
    //我的动态->清楚动态未通过审核的消息通知

    @GET("v6/company/pins_list")
    Observable<InfoResult<PageResult<DynamicAdapterBean>>> getCompanyDynamicList(@Query("company_id") String companyId,
                                                                                 @Query("page") int page,
                                                                                 @Query("limit") int limit);

    /**
     * Returns DecorationSearchRes, a single object rather than a PageResult, even though a page is
     * passed.
     */
    @GET("v2/company/search")
    Observable<InfoResult<DecorationSearchRes>> searchCompanyList(@Query("city") String city,
                                                                  @Query("keyword") String keyword,
                                                                  @Query("page") int page);

    /**
     * Returns the InfoBean for the given user_id.
     */
    @GET("v1/pins/user/info")
    Observable<InfoResult<InfoBean>> info(@Query("user_id") String user_id);

    /**
     * myFans, myFocusUser and myFocusTopic take the same (page, limit, user_id) order. The first
     * two return AttentionUserListBean rows and the third AttentionTopicListBean rows.
     */
    @GET("v1/pins/user/myfans")
    Observable<InfoResult<PageResult<AttentionUserListBean>>> myFans(@Query("page") int page,
                                                                     @Query("limit") int limit,
                                                                     @Query("user_id") String user_id);

    @GET("v1/pins/user/myfocususer")
    Observable<InfoResult<PageResult<AttentionUserListBean>>> myFocusUser(@Query("page") int page,
                                                                          @Query("limit") int limit,
                                                                          @Query("user_id") String user_id);

    @GET("v1/pins/user/myfocustopic")
    Observable<InfoResult<PageResult<AttentionTopicListBean>>> myFocusTopic(@Query("page") int page,
                                                                            @Query("limit") int limit,
                                                                            @Query("user_id") String user_id);


    /**
     * doLikes and the doCollect below send the same DoLikeParam type to different pins paths.
     */
    @POST("v1/pins/dolikes")
    Observable<InfoResult> doLikes(@Body DoLikeParam param);

    /**
     * First doCollect overload: a POST with a DoLikeParam body. The other doCollect overload, with
     * (String, int), is a GET on the room case path.
     */
    @POST("v1/pins/docollect")
    Observable<InfoResult> doCollect(@Body DoLikeParam param);

    /**
     * Returns FocusStatusBean, so the caller learns the new follow state from the response rather
     * than by toggling local state.
     */
    @POST("v1/pins/user/dofocus")
    Observable<InfoResult<FocusStatusBean>> doFocus(@Body DoFocusParam param);


    /**
     * Returns the created CircleCommentBean, the same type that getCommentList pages through.
     */
    @POST("v1/comment/add")
    Observable<InfoResult<CircleCommentBean>> commentAdd(@Body CommentAddParam param);

    /**
     * getCommentList and commentList both send the content id as id, with module_type. This one
     * names its page parameter page and returns CircleCommentBean; commentList uses page_current
     * and returns Comment.
     */
    @GET("v2/comment/get_list")
    Observable<InfoResult<PageResult<CircleCommentBean>>> getCommentList(@Query("id") String content_id, @Query("page") int page,
                                                                         @Query("module_type") int module_type);

    @GET("v2/comment/list")
    Observable<InfoResult<PageResult<Comment>>> commentList(@Query("id") String content_id, @Query("page_current") int page,
                                                            @Query("module_type") int module_type);

    /**
     * Returns ReplyListBean for the new reply, while replyList pages ReplyList rows.
     */
    @POST("v1/reply/add")
    Observable<InfoResult<ReplyListBean>> commentReply(@Body CommentReplyParam param);

    /**
     * Returns CommentNumBean after a delete, rather than a bare envelope.
     */
    @POST("v1/comment/delete")
    Observable<InfoResult<CommentNumBean>> commentDel(@Body CommentDelParam param);

    /**
     * commentLike and commentAddLike send the same CommentLikeParam type to the same path.
     */
    @POST("v1/comment/like")
    Observable<InfoResult> commentLike(@Body CommentLikeParam param);

    @POST("v1/comment/like")
    Observable<InfoResult> commentAddLike(@Body CommentLikeParam param);

    /**
     * replyCommentLike and replyLike post to the same reply-like path with different body types:
     * CommentLikeParam here, ReplyLikeParam below.
     */
    @POST("v1/reply/like")
    Observable<InfoResult> replyCommentLike(@Body CommentLikeParam param);

    @POST("v1/reply/like")
    Observable<InfoResult> replyLike(@Body ReplyLikeParam param);

    /**
     * comment_id scopes the replies; the page goes out as page_current.
     */
    @GET("v2/reply/list")
    Observable<InfoResult<PageResult<ReplyList>>> replyList(@Query("comment_id") String comment_id, @Query("page_current") int page);


    /**
     * Paged with page_current rather than page.
     */
    @GET("v1/pk/list")
    Observable<InfoResult<PageResult<PKSquare>>> pkSquareList(@Query("page_current") int page_current);

    @GET("v1/pk/detail")
    Observable<InfoResult<PKSquareDetail>> pkSquareDetail(@Query("id") String id);

    /**
     * pkSupport and pkSquareLike take separate param types for two separate actions on a PK entry.
     */
    @POST("v1/pk/up")
    Observable<InfoResult> pkSupport(@Body PKSupportParam param);

    @POST("v1/pk/like")
    Observable<InfoResult> pkSquareLike(@Body PKSquareLikeParam param);

    /**
     * Returns one DecorationCaseTypeBean for the company, unlike getCaseType, which returns a list
     * of CaseType.
     */
    @GET("v1/company/case/term")
    Observable<InfoResult<DecorationCaseTypeBean>> getCaseStyleType(@Query("company_id") String company_id);

    /**
     * Both shield lists page with page_current.
     */
    @GET("v2/user/shield/article/list")
    Observable<InfoResult<PageResult<ArticleShield>>> getArticleShieldList(@Query("page_current") int page);


    @GET("v2/user/shield/author/list")
    Observable<InfoResult<PageResult<AuthorShield>>> getAuthorShieldList(@Query("page_current") int page);

    /**
     * Releasing an author or an article uses v1 paths, while creating an author shield below uses
     * a v2 path.
     */
    @POST("v1/shield/author/release")
    Observable<InfoResult> removeAuthorShield(@Body DeleteAuthorShieldParam param);

    @POST("v1/shield/article/release")
    Observable<InfoResult> removeArticleShield(@Body DeleteArticleShieldParam param);

    @POST("v1/shield/article")
    Observable<InfoResult> shieldArticle(@Body ShieldArticleParam param);

    @POST("v2/shield/author")
    Observable<InfoResult> shieldAuthor(@Body ShieldAuthorParam param);

    /**
     * caseList and caseTag call the same path. caseList sends sub_tag as a String, so null omits
     * it, and parses TagListBean; caseTag sends an int sub_tag that is always present and parses
     * CaseTabBean.
     */
    @GET("v1/zxzn/taglist")
    Observable<InfoResult<TagListBean>> caseList(@Query("tag") int tag,
                                                 @Query("sub_tag") String sub_tag,
                                                 @Query("page") int page);

    @GET("v1/zxzn/taglist")
    Observable<InfoResult<CaseTabBean>> caseTag(@Query("tag") int tag,
                                                @Query("sub_tag") int sub_tag,
                                                @Query("page") int page);

    /**
     * POST with no body; the token arrives only inside the raw envelope, not as a typed field.
     */
    @POST("v1/tencent/video/token")
    Observable<InfoResult> videoUploadToken();

    /**
     * tag is omitted when null, giving the unfiltered first page for tag=null and page=1.
     */
    @GET("v1/room/taglist")
    Observable<InfoResult<PageResult<StyleCaseBean>>> roomTagList(@Query("tag") String tagId,
                                                                  @Query("page") int page);

    @GET("v1/roomcase/getlist")
    Observable<InfoResult<PageResult<FeaturedCaseBean>>> getlist(@Query("page") int page,
                                                                 @Query("tag") String tag);

    /**
     * Returns List<PictureTypeList>, the same type as pictureTypeList, so the same tab UI can show
     * room case tags.
     */
    @GET("v1/roomcase/tags")
    Observable<InfoResult<List<PictureTypeList>>> tags();

    /**
     * Second doCollect overload: a GET carrying case_id and collect_type. The int collect_type is
     * always sent.
     */
    @GET("v1/roomcase/do_collect")
    Observable<InfoResult> doCollect(@Query("case_id") String caseId, @Query("collect_type") int collectType);

    /**
     * doLike, unlike doLikes, is a GET on the room case path; like_type is always sent.
     */
    @GET("v1/roomcase/do_like")
    Observable<InfoResult> doLike(@Query("case_id") String caseId, @Query("like_type") int likeType);

    /**
     * The case id is sent under the name id here, but under case_id in doCollect and doLike.
     */
    @GET("v1/roomcase/change_shares")
    Observable<InfoResult> changeShares(@Query("id") String caseId);


    /**
     * Declares ArrayList rather than List, so callers get the concrete list type directly.
     */
    @GET("v2/city/getallcitylist")
    Observable<InfoResult<ArrayList<Province>>> getCityList();

    @GET("v1/roomcase/detail")
    Observable<InfoResult<FeaturedCaseDetailBean>> detail(@Query("id") String caseId);


    /**
     * live_id and step are omitted when null; page and limit are always sent.
     */
    @GET("v1/worksite/info_list")
    Observable<InfoResult<PageResult<InfoListBean>>> getInfoList(@Query("live_id") String liveId,
                                                                 @Query("step") String step,
                                                                 @Query("page") int page,
                                                                 @Query("limit") int limit);

    /**
     * The payload is a bare String inside InfoResult.
     */
    @GET("v1/qiniu/gettoken")
    Observable<InfoResult<String>> getToken();

    /**
     * tel and sms_code are sent as URL query values; from_type and day are ints and are always
     * sent.
     */
    @GET("v1/worksite/get_lastorder_status")
    Observable<InfoResult<LastorderStatusBean>> getLastorderStatus(@Query("from_type") int from_type,
                                                                   @Query("day") int day,
                                                                   @Query("tel") String tel,
                                                                   @Query("sms_code") String sms_code);

    @GET("v1/worksite/live_detail")
    Observable<InfoResult<LiveDetailBean>> getLiveDetail(@Query("tel") String tel);

    /**
     * Second categoryList overload: it takes an int category and reads article tags as Category.
     * The no-argument overload reads tbk categories.
     */
    @GET("v1/article/getarticletags")
    Observable<InfoResult<List<Category>>> categoryList(@Query("category") int category);

    @GET("v3/article/getarticleinfo")
    Observable<InfoResult<ArticleDetail>> articleDetail(@Query("id") String id);

    @POST("v1/article/docollect")
    Observable<InfoResult> articleCollect(@Body ArticleCollectParam param);

    @POST("v1/article/dolike")
    Observable<InfoResult> articleLike(@Body ArticleLikeParam acticle);

    /**
     * The brand and classification flows mirror each other: both category lists return
     * MaterialCategory, and both item lists return PageResult<Material>, paged by page_current.
     */
    @GET("v1/brand/cate")
    Observable<InfoResult<List<MaterialCategory>>> brandCategoryList();

    @GET("v1/brand/list")
    Observable<InfoResult<PageResult<Material>>> materialBrandList(@Query("cate_id") String cateId,
                                                                   @Query("page_current") int pageCurrent);

    /**
     * brandDetail and sortDetail each take one id and return their own detail type.
     */
    @GET("v1/brand/detail")
    Observable<InfoResult<BrandDetail>> brandDetail(@Query("id") String id);

    @POST("v1/brand/like")
    Observable<InfoResult> brandDetailLike(@Body BrandLikeParam param);

    @GET("v1/classification/cate")
    Observable<InfoResult<List<MaterialCategory>>> sortCategoryList();

    @GET("v1/classification/list")
    Observable<InfoResult<PageResult<Material>>> materialSortList(@Query("cate_id") String cateId,
                                                                  @Query("page_current") int pageCurrent);

    @GET("v1/classification/detail")
    Observable<InfoResult<SortDetail>> sortDetail(@Query("id") String id);

    @POST("v1/classification/like")
    Observable<InfoResult> sortDetailLike(@Body SortLikeParam param);

    /**
     * A POST that returns a typed BudgetRes computed from the BudgetParam body; budgetType
     * supplies the versions to choose from.
     */
    @POST("v1/budget/count")
    Observable<InfoResult<BudgetRes>> budgetDetail(@Body BudgetParam param);

    @GET("v1/budget/version/list")
    Observable<InfoResult<List<BudgetType>>> budgetType();

    /**
     * The only call wrapped in InfoList; cs is omitted when null.
     */
    @GET("v2/yusuan/entrance")
    Observable<InfoResult<InfoList<SmartInfoDetail>>> yusuanEntrance(@Query("cs") String cs);

    /**
     * type_id is an int and is always sent.
     */
    @GET("v2/face")
    Observable<InfoResult<List<Face>>> face(@Query("type_id") int typeId);

    /**
     * shelterGuideCollect and shelterGuideLike take separate param types.
     */
    @POST("v1/experience/collect")
    Observable<InfoResult> shelterGuideCollect(@Body ShelterGuideCollectParam param);

    @GET("v1/experience/detail")
    Observable<InfoResult<ShelterGuideDetailRes>> shelterGuideDetail(@Query("id") String id);

    @POST("v1/experience/like")
    Observable<InfoResult> shelterGuideLike(@Body ShelterGuideLikeParam param);

    /**
     * Returns one ShelterGuideRes with no arguments.
     */
    @GET("v1/experience/navigation")
    Observable<InfoResult<ShelterGuideRes>> shelterGuideList();

    @GET("v1/game/style/images")
    Observable<InfoResult<List<StyleImgBean>>> styleImages();

    /**
     * Sends the user's answers as StyleTestParam; styleImages supplies the images they are based
     * on.
     */
    @POST("v1/game/style/styleup")
    Observable<InfoResult<StyleResultBean>> styleup(@Body StyleTestParam param);

    /**
     * tag is omitted when null; page is always sent.
     */
    @GET("v1/picture/taglist")
    Observable<InfoResult<PageResult<StylePictureBean>>> taglist(@Query("tag") String tag, @Query("page") int page);

    /**
     * Single HomeConfigurationBean with no arguments.
     */
    @GET("v6/banner/index_list")
    Observable<InfoResult<HomeConfigurationBean>> getHomeConfiguration();

    /**
     * type and module are ints, so both are always sent.
     */
    @GET("v6/tag/list")
    Observable<InfoResult<List<HomeTopicBean>>> getHomeTopic(@Query("type") int type, @Query("module") int module);

    /**
     * page and limit are always sent; a null tagId drops the tag filter.
     */
    @GET("v6/topic/detail_list")
    Observable<InfoResult<PageResult<HomeTopicDataBean>>> getHomeTopicData(@Query("page") int page,
                                                                           @Query("limit") int limit,
                                                                           @Query("tag_id") String tagId);

    /**
     * query and type are dropped when null; page and source_type are always sent.
     */
    @GET("v6/search")
    Observable<InfoResult<PageResult<HomeSearchResultBean>>> homeSearchList(@Query("query") String query,
                                                                            @Query("type") String type,
                                                                            @Query("page") int page,
                                                                            @Query("source_type") int sourceType);

    /**
     * Paged by page only.
     */
    @GET("v6/home/hot_recommend")
    Observable<InfoResult<PageResult<HomeRecommendBean>>> hotRecommend(@Query("page") int page);

    /**
     * The v2 search, without the source_type that homeSearchList adds, returning SearchResult rows
     * instead of HomeSearchResultBean.
     */
    @GET("v2/search")
    Observable<InfoResult<PageResult<SearchResult>>> searchList(@Query("query") String query,
                                                                @Query("type") String type,
                                                                @Query("page") int page);

    /**
     * getSearchTip and searchTip read the search tip from different paths; this one reads the
     * v1/home path.
     */
    @GET("v1/home/search_tip")
    Observable<InfoResult<SearchTipBean>> getSearchTip();


}
