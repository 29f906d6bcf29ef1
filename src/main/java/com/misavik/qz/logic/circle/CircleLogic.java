/*
 * Issues the circle feature's network requests through a Retrofit ApiService and reports each
 * outcome under a fixed R.id key. Most methods hand one observable and its key to the inherited
 * sendRequest. Screens that need two responses at once zip two requests, each subscribed on the io
 * scheduler. The zipper merges both payloads into one response bean, wraps it in an InfoResult
 * with code "0", and delivers it on the main thread through onResult. The error path passes the
 * Throwable to onResult under the same key, so a receiver must tell the two apart by the
 * argument's type.
 */
package com.misavik.qz.logic.circle;

import com.misavik.common.util.LogUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.circle.bean.ArticleDetailRes;
import com.misavik.qz.api.circle.bean.ArticleTitleRes;
import com.misavik.qz.api.circle.bean.Category;
import com.misavik.qz.api.circle.bean.HotTopicDetailRes;
import com.misavik.qz.api.circle.bean.HotTopicRes;
import com.misavik.qz.api.circle.bean.PKSquareDetailRes;
import com.misavik.qz.api.circle.bean.PKSquareRes;
import com.misavik.qz.api.circle.bean.TagRes;
import com.misavik.qz.api.circle.param.ArticleCollectParam;
import com.misavik.qz.api.circle.param.ArticleLikeParam;
import com.misavik.qz.api.circle.param.CreateExperienceParam;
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
import com.misavik.qz.api.comment.param.CommentLikeParam;
import com.misavik.qz.base.InfoResult;
import com.misavik.qz.base.QZBaseLogic;
import com.misavik.qz.bean.EditExperienceRes;
import com.misavik.qz.api.circle.bean.Experience;
import com.misavik.qz.retrofit.ApiService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 装修圈
 */
public class CircleLogic extends QZBaseLogic {

    /**
     * Built once in the constructor and shared by every request method, so a method must not be
     * called before construction finishes.
     */
    ApiService api;

    /**
     * The tag goes to QZBaseLogic before the service is created, because Java runs the super
     * constructor first and the inherited create is then called on an initialised base.
     */
    public CircleLogic(Object tag) {
        super(tag);
        api = create(ApiService.class);
    }

    /**
     * Loads the article title header in one round: categories for cateNo and faces for faceNo are
     * combined into one ArticleTitleRes. If either request fails, zip cancels the other and only
     * the error callback runs, so onResult fires once per call.
     */
    public void articleTitle(int cateNo, int faceNo) {
        // Each source has its own subscribeOn(Schedulers.io()), so both requests are in flight at
        // the same time and zip waits for the slower one.
        Observable.zip(api.categoryList(cateNo).subscribeOn(Schedulers.io()),
                api.face(faceNo).subscribeOn(Schedulers.io()),
                (result, result2) -> {
                    ArticleTitleRes articleTitleRes = new ArticleTitleRes();
                    articleTitleRes.setFaceList(result2.getData());
                    articleTitleRes.setCategoryList(result.getData());
                    // Every zipped method here wraps its merged bean with the code "0" rather than
                    // reusing either server response's code.
                    return new InfoResult<>(articleTitleRes, "0");
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            onResult(R.id.circle_article_title, result);
        }, (Throwable throwable) -> {
            onResult(R.id.circle_article_title, throwable);
        });
    }

    /**
     * 推荐列表
     *
     * @param sort
     * @param page
     */
    public void circleRecommendList(int sort, int page, int pageSize) {
        // The sort, page and pageSize values are passed through unchanged; the result arrives
        // under circle_recommend_list.
        sendRequest(api.circleRecommendList(sort, page, pageSize), R.id.circle_recommend_list);
    }

    /**
     * 热门话题
     */
    public void hotTopic() {
        // The first screen of hot topics pairs faces for type 5 with page 1 of the topic list, so
        // later pages must come from hotTopicList, not from this method.
        Observable.zip(api.face(5).subscribeOn(Schedulers.io()),
                api.hotTopicList(1).subscribeOn(Schedulers.io()),
                (result, result2) -> {
                    HotTopicRes hotTopicRes = new HotTopicRes();
                    hotTopicRes.setFaceList(result.getData());
                    hotTopicRes.setData(result2.getData());
                    return new InfoResult<>(hotTopicRes, "0");
                }).observeOn(AndroidSchedulers.mainThread()).subscribe((InfoResult<HotTopicRes> hotTopicResInfoResult) -> {
            onResult(R.id.circle_hotTopic, hotTopicResInfoResult);
        }, throwable -> {
            // This error path logs the throwable before forwarding it, which articleTitle does not
            // do.
            LogUtil.e(throwable, "", "");
            onResult(R.id.circle_hotTopic, throwable);
        });
    }

    /**
     * 热门话题列表
     *
     * @param page
     */
    public void hotTopicList(int page) {
        // Paging results use circle_hotTopic_list, a different key from the first-screen
        // circle_hotTopic, so a receiver can tell a page append from an initial load.
        sendRequest(api.hotTopicList(page), R.id.circle_hotTopic_list);
    }

    /**
     * 热门话题详情
     *
     * @param topicId
     */
    public void hotTopicDetail(String topicId) {
        // The topic is fetched together with the first comment page of size 4, which uses the same
        // commentList endpoint as the standalone commentList method.
        Observable.zip(api.hotTopicDetail(topicId).subscribeOn(Schedulers.io()),
                api.commentList(topicId, 1, 4).subscribeOn(Schedulers.io()),
                (result, result2) -> {
                    HotTopicDetailRes hotTopicDetailRes = new HotTopicDetailRes();
                    hotTopicDetailRes.setTopic(result.getData());
                    hotTopicDetailRes.setData(result2.getData());
                    return new InfoResult<>(hotTopicDetailRes, "0");
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            onResult(R.id.circle_hotTopic_detail, result);
        }, (Throwable throwable) -> {
            onResult(R.id.circle_hotTopic_detail, throwable);
        });
    }

    /**
     * 热门话题点赞或取消赞
     *
     * @param hotTopicLikeParam 参数实体
     */
    public void hotTopicLike(HotTopicLikeParam hotTopicLikeParam) {
        sendRequest(api.hotTopicLike(hotTopicLikeParam), R.id.circle_hotTopic_like);
    }

    /**
     * 评论列表
     *
     * @param id       文章id或PK广场id
     * @param page     页码
     * @param pageSize 一页条数
     */
    public void commentList(String id, int page, int pageSize) {
        // Per the parameter docs, the same call serves articles and PK squares, and both report
        // under comment_list.
        sendRequest(api.commentList(id, page, pageSize), R.id.comment_list);
    }

    /**
     * 评论点赞或取消赞
     *
     * @param commentLikeParam 参数实体
     */
    public void commentLike(CommentLikeParam commentLikeParam) {
        // Likes and unlikes share one endpoint; the param entity carries which action is meant.
        sendRequest(api.commentLike(commentLikeParam), R.id.comment_like);
    }

    /**
     * PK广场
     */
    public void pkSquare() {
        // Same shape as hotTopic, but with faces for type 6 and page 1 of the PK square list.
        Observable.zip(api.face(6).subscribeOn(Schedulers.io()),
                api.pkSquareList(1).subscribeOn(Schedulers.io()),
                (result, result2) -> {
                    PKSquareRes pkSquareRes = new PKSquareRes();
                    pkSquareRes.setFaceList(result.getData());
                    pkSquareRes.setData(result2.getData());
                    return new InfoResult<>(pkSquareRes, "0");
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            onResult(R.id.circle_pkSquare, result);
        }, (Throwable throwable) -> {
            onResult(R.id.circle_pkSquare, throwable);
        });
    }

    /**
     * PK广场
     *
     * @param page
     */
    public void pkSquareList(int page) {
        // Later PK square pages report under circle_pkSquare_list, separate from circle_pkSquare
        // used by pkSquare.
        sendRequest(api.pkSquareList(page), R.id.circle_pkSquare_list);
    }

    /**
     * PK广场详情
     *
     * @param id
     */
    public void pkSquareDetail(String id) {
        // Detail plus the first comment page of size 5; the comment list fills setData and the
        // square itself fills setPkSquareDetail.
        Observable.zip(api.pkSquareDetail(id).subscribeOn(Schedulers.io()),
                api.commentList(id, 1, 5).subscribeOn(Schedulers.io()),
                (result, result2) -> {
                    PKSquareDetailRes pkSquareDetailRes = new PKSquareDetailRes();
                    pkSquareDetailRes.setPkSquareDetail(result.getData());
                    pkSquareDetailRes.setData(result2.getData());
                    return new InfoResult<>(pkSquareDetailRes, "0");
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            onResult(R.id.circle_pkSquare_detail, result);
        }, (Throwable throwable) -> {
            onResult(R.id.circle_pkSquare_detail, throwable);
        });
    }

    /**
     * PK广场点赞或取消赞
     *
     * @param pkSquareLikeParam 参数实体
     */
    public void pkSquareLike(PKSquareLikeParam pkSquareLikeParam) {
        sendRequest(api.pkSquareLike(pkSquareLikeParam), R.id.circle_pkSquare_like);
    }

    /**
     * PK广场支持
     */
    public void pkSupport(PKSupportParam pkSupportParam) {
        // Supporting a side in a PK is a separate call and key from liking the square in
        // pkSquareLike.
        sendRequest(api.pkSupport(pkSupportParam), R.id.circle_pk_support);
    }

    /**
     * 文章详情
     *
     * @param articleId
     */
    public void articleDetail(String articleId) {
        // The comment request here uses page 1 with page size 1, so the merged ArticleDetailRes
        // carries at most that one comment from this call.
        Observable.zip(api.articleDetail(articleId).subscribeOn(Schedulers.io()),
                api.commentList(articleId, 1, 1).subscribeOn(Schedulers.io()),
                (result, result2) -> {
                    ArticleDetailRes articleDetailRes = new ArticleDetailRes();
                    articleDetailRes.setArticleDetail(result.getData());
                    articleDetailRes.setData(result2.getData());
                    return new InfoResult<>(articleDetailRes, "0");
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            onResult(R.id.circle_article_detail, result);
        }, (Throwable throwable) -> {
            // Like hotTopic, this error path logs before reporting the throwable.
            LogUtil.e(throwable, "", "");
            onResult(R.id.circle_article_detail, throwable);
        });
    }

    /**
     * 文章点赞或取消赞
     *
     * @param articleLikeParam 参数实体
     */
    public void articleLike(ArticleLikeParam articleLikeParam) {
        sendRequest(api.articleLike(articleLikeParam), R.id.circle_article_detail_like);
    }

    /**
     * 文章收藏或取消收藏
     *
     * @param articleCollectParam 参数实体
     */
    public void articleCollect(ArticleCollectParam articleCollectParam) {
        sendRequest(api.articleCollect(articleCollectParam), R.id.circle_article_detail_collect);
    }

    /**
     * 文章分类列表
     */
    public void experienceCategoryList() {
        // getExperience calls the same endpoint, but it does so inside its zip and does not report
        // under circle_experienceCategory_list.
        sendRequest(api.experienceCategoryList(), R.id.circle_experienceCategory_list);
    }

    /**
     * 获取token
     */
    public void getToken() {
        sendRequest(api.getToken(), R.id.get_token);
    }

    /**
     * 发表装修经验
     *
     * @param createExperienceParam
     */
    public void createExperience(CreateExperienceParam createExperienceParam) {
        sendRequest(api.createExperience(createExperienceParam), R.id.circle_createExperience);
    }

    /**
     * 编辑装修经验
     *
     * @param editExperienceParam
     */
    public void editExperience(EditExperienceParam editExperienceParam) {
        sendRequest(api.editExperience(editExperienceParam), R.id.circle_editExperience);
    }

    /**
     * 获取装修经验和标签
     */
    public void getExperience(String id) {
        // Loads an experience for editing together with all categories, then marks each category
        // whose number appears in the experience's tags as selected.
        Observable.zip(api.getExperience(id).subscribeOn(Schedulers.io()),
                api.experienceCategoryList().subscribeOn(Schedulers.io()),
                (result, result2) -> {

                    EditExperienceRes infoResult = new EditExperienceRes();
                    // The tag numbers come from the experience payload and the category list from
                    // the category payload. An exception thrown inside this zipper is routed by
                    // RxJava to the error callback below.
                    List<Integer> tags = result.getData().getTags();
                    List<Category> list = result2.getData().getList();

                    // The guard skips marking when the category list is null or empty; the tags
                    // list gets no such check.
                    if(list != null && list.size() > 0) {
                        for(int j =0; j < list.size(); j ++) {
                            for(int i = 0; i < tags.size(); i++) {
                                // Every category is compared with every tag. For example, tags [3,
                                // 7] against categories 1 to 8 select categories 3 and 7, and a
                                // tag repeated twice just sets the same flag twice.
                                if(list.get(j).getCategoryNo() == tags.get(i)) {
                                    // Flags are set on the category objects themselves, which stay
                                    // inside result2's data.
                                    list.get(j).setSelected(true);
                                }
                            }
                        }
                    }

                    // The whole category payload is stored, so the selected flags set above travel
                    // with it to the receiver.
                    infoResult.setTagRes(result2.getData());
                    infoResult.setExperience(result.getData());
                    return new InfoResult<>(infoResult, "0");
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            onResult(R.id.circle_getExperience, result);
        }, (Throwable throwable) -> {
            onResult(R.id.circle_getExperience, throwable);
        });
    }


    //举报
    public void report(ReportParam reportParam) {
        sendRequest(api.report(reportParam), R.id.report);
    }

    //屏蔽作者
    public void shieldAuthor(ShieldAuthorParam shieldAuthorParam) {
        sendRequest(api.shieldAuthor(shieldAuthorParam), R.id.shield_author);
    }

    //屏蔽文章
    public void shieldArticle(ShieldArticleParam shieldArticleParam) {
        sendRequest(api.shieldArticle(shieldArticleParam), R.id.shield_article);
    }

    //热门话题
    public void hotTopics() {
        sendRequest(api.hotTopics(), R.id.hot_topics);
    }

    /**
     * 推荐列表（新）
     *
     * @param current page页码
     * @param size    list大小
     */
    public void recList(int current, String size) {
        // Unlike the other paged calls, the page size is passed as a String straight through to
        // the API.
        sendRequest(api.recList(current, size), R.id.circle_recommend_reclist);
    }

    public void topicTags() {
        sendRequest(api.topicTags(), R.id.circle_topic_tags);
    }

    /**
     * Overloads the four-argument topicList, but reports under circle_topic_tags_list, so the two
     * overloads' results never share a key.
     */
    public void topicList(int currentPage, String tag) {
        sendRequest(api.topicList(currentPage, tag), R.id.circle_topic_tags_list);
    }

    public void sendPictureWithTxt(SendPictureOrVideoParam sendPictureOrVideoParam) {
        // Posting pictures with text uses the sendPicture endpoint, and success is reported under
        // circle_send_picture_or_video_success.
        sendRequest(api.sendPicture(sendPictureOrVideoParam), R.id.circle_send_picture_or_video_success);
    }

    public void getImgHotTags() {
        sendRequest(api.getImgHotTags(), R.id.circle_send_picture_hot_tags);
    }


    //关注好友
    public void doFocus(DoFocusParam doFocusParam) {
        sendRequest(api.doFocus(doFocusParam), R.id.circle_do_focus);
    }

    //点赞
    public void doLikes(DoLikeParam doLikeParam) {
        sendRequest(api.doLikes(doLikeParam), R.id.circle_do_likes);
    }

    //收藏
    public void doCollect(DoLikeParam doLikeParam) {
        // Reuses DoLikeParam for collecting but reports under circle_do_collect, distinct from
        // circle_do_likes used by doLikes.
        sendRequest(api.doCollect(doLikeParam), R.id.circle_do_collect);
    }

    /**
     * 视频列表
     *
     * @param page
     * @param keyword 话题名称 (根据话题名称搜索视频列表, 如果是热门话题则传'')
     * @param degree  筛选圈内行走行家 1是圈内达人 2名人推荐
     * @param sort    推荐 noTime 最新 time 最热 hot
     */
    public void videoList(int page, String keyword, int degree, String sort) {
        // The page size is fixed at 10 here, between degree and sort in the API call.
        sendRequest(api.videoList(page, keyword, degree, 10, sort), R.id.circle_video_list);
    }

    /**
     * 话题详情
     *
     * @param circleId 圈子编号
     */
    public void topicDetail(String circleId) {
        sendRequest(api.topicDetail(circleId), R.id.circle_topic_detail);
    }

    /**
     * 话题点赞或取消点赞
     */
    public void topicCollect(TopicIsLikeParam topicCollectParam) {
        sendRequest(api.topicCollect(topicCollectParam), R.id.circle_topic_like);
    }

    /**
     * 话题列表
     * c 推荐
     * new 最新
     * hot 最热
     */
    public void topicList(String type, String circle, String sort, int current) {
        // The type, circle, sort and current values are passed through unchanged, and results
        // arrive under circle_topic_list.
        sendRequest(api.topicList(type, circle, sort, current), R.id.circle_topic_list);
    }

    /**
     * 我的发布
     */
    public void myPins(int current) {
        sendRequest(api.myPins(current), R.id.circle_my_pins);
    }

    /**
     * 他人发布
     *
     * @param current 页码
     * @param userId  对方id
     */
    public void pinsList(int current, String userId) {
        // Paging another user's posts needs both the page number and that user's id.
        sendRequest(api.pinsList(current, userId), R.id.circle_pins_list);
    }

    /**
     * 圈子详情
     *
     * @param userId 用户id
     */
    public void circleDetail(String userId) {
        sendRequest(api.circleDetail(userId), R.id.circle_detail);
    }


    /**
     * 我点赞的列表
     *
     * @param current 页码
     */
    public void myLikePins(int current) {
        sendRequest(api.myLikePins(current), R.id.circle_my_like);
    }

    /**
     * 我的资料
     */
    public void myInfo(String userId) {
        // Uses the general info endpoint for the given userId, despite being exposed here under
        // the circle_my_info key.
        sendRequest(api.info(userId), R.id.circle_my_info);
    }

    /**
     * 我的关注用户列表
     *
     * @param current 页码
     */
    public void myFocusUser(int current, String userId) {
        // The page size is fixed at 10, the same as in myFocusTopic and myFans, so callers can
        // only choose the page and the user.
        sendRequest(api.myFocusUser(current, 10, userId), R.id.circle_my_focus_user);
    }

    /**
     * 我的关注话题列表
     *
     * @param current 页码
     */
    public void myFocusTopic(int current, String userId) {
        sendRequest(api.myFocusTopic(current, 10, userId), R.id.circle_my_focus_topic);
    }

    /**
     * 我的粉丝列表
     * @param current
     * @param userId
     */
    public void myFans(int current, String userId) {
        sendRequest(api.myFans(current, 10, userId), R.id.circle_my_fans);
    }

    /**
     * 视频详情
     *
     * @param videoId
     */
    public void circleVideoDetails(String videoId) {
        sendRequest(api.circleVideoDetails(videoId), R.id.circle_video_detail);
    }

    /**
     * 主搜索
     */
    public void circleSearch(String text, String type, int sort, int page) {
        // The API takes the page size 10 before the page number, so the argument order here
        // differs from this method's own signature.
        sendRequest(api.circleSearch(text, type, sort, 10, page), R.id.circle_search_result);
    }

    /**
     * 联想词搜索
     */
    public void circleAssociationalWordSearch(String text) {
        // Each call is an independent request, so a caller issuing one per keystroke may receive
        // results in any order under the same key.
        sendRequest(api.circleAssociationalWordSearch(text), R.id.circle_associational_word_search_result);
    }

    /**
     * 热搜词
     */
    public void circleHotwords() {
        sendRequest(api.circleHotwords(), R.id.circle_hot_words);
    }
}
