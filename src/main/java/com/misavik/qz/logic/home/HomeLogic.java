/*
 * Forwards home-screen requests to the service built in the base class: material halls, brand and
 * style pages, guides, videos, pictures, search, VR, recommendations, featured cases and topics.
 * Each request is tagged with a resource id so its answer can be matched when it comes back. Most
 * methods hand one service call and an id to the inherited sendRequest. Four methods instead zip
 * two requests run on the io scheduler, merge both payloads into one response object, switch to
 * the main thread, and pass either the merged result or the error to onResult under a single id.
 */
package com.misavik.qz.logic.home;

import com.misavik.qz.R;
import com.misavik.qz.api.comment.param.CommentLikeParam;
import com.misavik.qz.api.home.bean.BrandDetailRes;
import com.misavik.qz.api.home.HomeApi;
import com.misavik.qz.api.home.bean.MaterialTitle;
import com.misavik.qz.api.home.bean.PictureDetailsRes;
import com.misavik.qz.api.home.bean.SortDetailRes;
import com.misavik.qz.api.home.param.BrandLikeParam;
import com.misavik.qz.api.home.param.BudgetParam;
import com.misavik.qz.api.home.param.CollectParam;
import com.misavik.qz.api.home.param.ImgIncreasedPageviewsParam;
import com.misavik.qz.api.home.param.LikeParam;
import com.misavik.qz.api.home.param.SaveSearchParam;
import com.misavik.qz.api.home.param.SortLikeParam;
import com.misavik.qz.api.home.param.ZhuangXiuParam;
import com.misavik.qz.base.InfoResult;
import com.misavik.qz.base.QZBaseLogic;
import com.misavik.qz.retrofit.ApiService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds no state besides the service proxy, so one instance can serve repeated calls; each method
 * returns void and every answer is routed back by resource id rather than by return value.
 */
public class HomeLogic extends QZBaseLogic {
    /**
     * The view model is handed to the base class unchanged; this class keeps no reference of its
     * own.
     */
    public HomeLogic(Object viewModel) {
        super(viewModel);
    }

    /**
     * Initialized right after the superclass constructor returns, so create runs on an already
     * constructed base; every method except pictureDetails shares this one proxy.
     */
    ApiService api = create(ApiService.class);

    /**
     * 面料馆顶部布局
     *
     * @param type 1 品牌，2 样式
     */
    public void materialTitle(int type) {
        // Both sources are subscribed on the io scheduler, so the two requests run at once, and
        // zip waits for one item from each; results and errors are then observed on the Android
        // main thread. type 1 picks the brand category list, and any other value, 2 or not, picks
        // the style list, while face receives type unchanged.
        Observable.zip(type == 1 ? api.brandCategoryList().subscribeOn(Schedulers.io()) : api.sortCategoryList().subscribeOn(Schedulers.io()),
                api.face(type).subscribeOn(Schedulers.io()),
                (result, result1) -> {
                    MaterialTitle materialTitle = new MaterialTitle();
                    materialTitle.setFaceList(result1.getData());
                    materialTitle.setCategoryList(result.getData());
                    // The merged result carries code "0" whatever codes the two responses held, so
                    // only a stream error, not a server-side code, reaches the error branch.
                    return new InfoResult(materialTitle, "0");
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onResult(R.id.home_materialTitle, result), throwable -> onResult(R.id.home_materialTitle, throwable));
    }

    /**
     * 面料馆品牌、样式Item列表
     *
     * @param sort int 1 品牌，2 样式
     */
    public void materialList(String cateId, int page, int sort) {
        // As in materialTitle, only sort 1 selects the brand list; any other value goes to the
        // style list.
        sendRequest(
                sort == 1 ? api.materialBrandList(cateId, page)
                        : api.materialSortList(cateId, page)
                , R.id.home_material_list);
    }

    /**
     * 品牌故事Item详情
     *
     * @param brandId 品牌ID
     */
    public void brandDetail(String brandId) {
        // Fetches the brand and its comments together; the comment call asks for page 1 with type
        // 2, in the same argument order as commentList below.
        Observable.zip(api.brandDetail(brandId).subscribeOn(Schedulers.io()),
                api.commentList(brandId, 1, 2).subscribeOn(Schedulers.io()),
                (result, result1) -> {
                    BrandDetailRes brandDetailRes = new BrandDetailRes();
                    brandDetailRes.setBrandDetail(result.getData());
                    brandDetailRes.setData(result1.getData());
                    // The brand detail goes into setBrandDetail and the comment page into setData;
                    // the code is fixed at "0" as in materialTitle.
                    return new InfoResult(brandDetailRes, "0");
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onResult(R.id.home_material_brand_detail, result), throwable -> onResult(R.id.home_material_brand_detail, throwable));
    }

    /**
     * 风格页详情
     *
     * @param sortId 风格ID
     */
    public void sortDetail(String sortId) {
        // Same pairing as brandDetail but for a style: the comment request asks for page 1 with
        // type 3 instead of 2.
        Observable.zip(api.sortDetail(sortId).subscribeOn(Schedulers.io()),
                api.commentList(sortId, 1, 3).subscribeOn(Schedulers.io()),
                (result, result1) -> {
                    SortDetailRes sortDetailRes = new SortDetailRes();
                    sortDetailRes.setSortDetail(result.getData());
                    sortDetailRes.setData(result1.getData());
                    return new InfoResult(sortDetailRes, "0");
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onResult(R.id.home_material_sort_detail, result), throwable -> onResult(R.id.home_material_sort_detail, throwable));
    }

    /**
     * 品牌故事-点赞
     *
     * @param brandLikeParam 参数体
     */
    public void brandDetailLike(BrandLikeParam brandLikeParam) {
        // Brand and style likes use separate endpoints and separate ids, so an answer can be
        // matched to the kind of item that was liked.
        sendRequest(api.brandDetailLike(brandLikeParam), R.id.home_material_brand_detail_like);
    }

    /**
     * 风格页详情-点赞
     *
     * @param sortLikeParam 参数体
     */
    public void sortDetailLike(SortLikeParam sortLikeParam) {
        sendRequest(api.sortDetailLike(sortLikeParam), R.id.home_material_sort_detail_like);
    }

    /**
     * 评论列表
     *
     * @param record_id record_id
     */
    public void commentList(String record_id, int page, int rcflows_type) {
        // This is the endpoint the two detail methods call for their first page; here page and
        // type come from the caller, and the answer arrives under comment_list, not under a detail
        // id.
        sendRequest(api.commentList(record_id, page, rcflows_type), R.id.comment_list);
    }

    /**
     * 评论点赞
     *
     * @param archiveCommentLikeParam 参数体
     */
    public void commentLike(CommentLikeParam archiveCommentLikeParam) {
        sendRequest(api.commentLike(archiveCommentLikeParam), R.id.comment_like);
    }

    /**
     * 防水攻略列表
     */
    public void shelterGuideList() {
        sendRequest(api.shelterGuideList(), R.id.home_shelterGuide_list);
    }

    /**
     * 预算页面广场列表
     */
    public void budgetType() {
        sendRequest(api.budgetType(), R.id.home_budget_type);
    }

    /**
     * 预算页面广场详情
     */
    public void budgetDetail(BudgetParam budgetParam) {
        sendRequest(api.budgetDetail(budgetParam), R.id.home_budget);
    }


    /**
     * 获取攻略分类列表
     */
    public void strategyCategoryList( ) {
        sendRequest(api.strategyCategoryList(),R.id.home_strategy_category);
    }

    /**
     * 获取攻略列表
     */
    public void strategyList(String cate_id, int sort) {
        sendRequest(api.strategyList(cate_id, sort),R.id.home_strategy_list);
    }

    /**
     * 获取攻略详情
     */
    public void strategyDetail(String id) {
        sendRequest(api.strategyDetail(id),R.id.home_strategy_detail);
    }

    /**
     * 攻略点赞接口
     */
    public void strategyLike(LikeParam likeParam) {
        sendRequest(api.strategyLike(likeParam),R.id.home_strategy_like);
    }

    /**
     * 攻略收藏/取消收藏
     */
    public void strategyCollect(CollectParam collectParam) {
        sendRequest(api.strategyCollect(collectParam),R.id.home_strategy_collect);
    }



    /**
     * 获取广告列表
     */
    public void bannerList( int type ,  String position) {
        // The answer is delivered under home_init, not under a banner-specific id, so whatever
        // handles home_init receives it.
        sendRequest(api.bannerList(type ,position),R.id.home_init);
    }


    /**
     * 获取所有视频分类列表
     */
    public void videoTypeList( ) {
        sendRequest(api.videoTypeList(),R.id.home_videoType_list);
    }

    /**
     * 获取视频列表
     */
    public void videoList( String cate_id,int sort ) {
        sendRequest(api.videoList(cate_id,sort),R.id.home_video_list);
    }

    /**
     * 获取视频详情
     */
    public void videoDetail( String id ) {
        sendRequest(api.videoDetail(id),R.id.home_video_detail);
    }

    /**
     *  视频点赞接口
     */
    public void videoLike( LikeParam likeParam ) {
        sendRequest(api.videoLike(likeParam),R.id.home_video_like);
    }

    /**
     * 视频收藏/取消收藏
     */
    public void videoCollect( CollectParam collectParam ) {
        sendRequest(api.videoCollect(collectParam),R.id.home_video_collect);
    }

    /**
     * 图片分类
     */
    public void pictureTypeList( ) {
        sendRequest(api.pictureTypeList(),R.id.home_picture_type);
    }

    /**
     * 图片列表
     */
    public void pictureList( String cate_id ,int sort) {
        sendRequest(api.pictureList(cate_id,sort), R.id.home_picture_list);
    }

    /**
     * 图片详情
     */
    public void pictureFind( int id  ) {
        sendRequest(api.pictureFind(id), R.id.home_picture_find);
    }


    /**
     * 图片详情: the picture and its recommendations, asked for together and answered under one id.
     * The picture's own answer decides success; its error message is kept.
     */
    public void pictureDetails(String pictureId) {
        HomeApi homeApi = create(HomeApi.class);
        // A HomeApi proxy is built on each call, and both endpoints below are called on it rather
        // than on the shared api. The recommendation stream turns its own error into a response
        // with null data and code "0", so a failed recommendation request still lets zip emit;
        // only a failing detail request reaches the error branch.
        Observable.zip(homeApi.pictureDetail(pictureId).subscribeOn(Schedulers.io()),
                homeApi.pictureRecommendList(pictureId).subscribeOn(Schedulers.io())
                        .onErrorReturn(throwable -> new InfoResult<>(null, "0")),
                (detail, recommend) -> {
                    PictureDetailsRes res = new PictureDetailsRes();
                    res.setPicture(detail.getData());
                    // Null data, as in the substitute response, leaves the recommendation list
                    // null instead of throwing; otherwise the list is taken from the payload's
                    // getResult.
                    res.setRecommendList(recommend.getData() == null ? null : recommend.getData().getResult());
                    // Unlike the other zipped calls, the code and error message come from the
                    // detail response, so a failure code for the picture reaches onResult even
                    // though the stream itself succeeded.
                    InfoResult<PictureDetailsRes> result = new InfoResult<>(res, detail.getCode());
                    result.setErrmsg(detail.getErrmsg());
                    return result;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onResult(R.id.home_picture_detail, result), throwable -> onResult(R.id.home_picture_detail, throwable));
    }

    /**
     * 图片详情的点赞功能
     */
    public void pictureLike( LikeParam likeParam ) {
        sendRequest(api.pictureLike(likeParam), R.id.picture_like);
    }


    /**
     * 图片收藏
     */
    public void pictureCollect( CollectParam collectParam ) {
        sendRequest(api.pictureCollect(collectParam), R.id.picture_collect);
    }

    /**
     * 搜索列表
     */
    public void searchList( String keywords, String floor_area ,int page ) {
        sendRequest(api.searchList(keywords , floor_area , page), R.id.home_search_list);
    }

    /**
     * 主页搜索列表
     */
    public void homeSearchList(String keywords, String floor_area, int page , int type) {
        // Same keyword, area and page as searchList plus a type, but the answer arrives under
        // home_search_list_new, so answers from the two search endpoints stay apart.
        sendRequest(api.homeSearchList(keywords, floor_area, page ,type), R.id.home_search_list_new);
    }
    /**
     * 预算入口
     */
    public void yusuanEntrance(String floor_area){
        sendRequest(api.yusuanEntrance(floor_area),R.id.home_yusuan_entrance);
    }
    /**
     * VR列表
     *
     * @param search_keyword 搜索的关键字门店搜索
     */
    public void vrList(String search_keyword, String area, int page) {
        // Page size is fixed at 10; only keyword, area and page come from the caller.
        sendRequest(api.vrList(search_keyword, area, page, 10), R.id.home_vr_list);
    }

    /**
     * VR分类列表门店搜索
     */
    public void vrTypeList() {
        sendRequest(api.vrTypeList(), R.id.home_vr_type);
    }

    /**
     * VR点击数增加
     *
     * @param param 参数体
     */
    public void vrImgIncreasedPageviews(ImgIncreasedPageviewsParam param) {
        sendRequest(api.vrImgIncreasedPageviews(param), R.id.home_vr_increasedpageviews);
    }


    /**
     * 推荐列表--默认首页
     */
    public void recommendIndex( ){
        sendRequest(api.recommendIndex(), R.id.home_search_recommend_list);
    }

    /**
     * 推荐列表--推荐详情页
     */
    public void recommendDetails(String recommend_id){
        sendRequest(api.recommendDetails(recommend_id), R.id.picture_recommend_details);
    }


    /**
     * 推荐列表--根据分类来查找（最新 1、最热 2）
     * @param cate_id 推荐的分类ID
     * @param isnew  true=最新的，  false =最热的
     * @param page  分页
     */
    public void recommendList(String cate_id,boolean isnew ,int page){
        // isnew maps true to 1 (newest) and false to 2 (hottest), the two sort values listed
        // above.
        sendRequest(api.recommendList(cate_id,isnew ? 1 : 2,page), R.id.picture_recommend_list);
    }

    /**
     * 搜索数据记录
     */
    public void SaveSearch(SaveSearchParam searchParam){
        sendRequest(api.SaveSearch(searchParam), R.id.home_save_search);
    }


    /**
     *  装修组合
      */
    public void zhuangxiu(ZhuangXiuParam param){
        sendRequest(api.zhuangxiu(param), R.id.home_zhuang_xiu);
    }


    /**
     * ********************************************************************************************************************
     * ******************************************精选案例的不同接口地址
     * ********************************************************************************************************************
     */
    /**
     * 标签
     */
    public void tags(){
        sendRequest(api.tags(), R.id.home_featured_case_tag);
    }

    /**
     * 精选案例列表
     * @param page
     * @param tag_id
     */
    public void getlist(int page,String tag_id){
        sendRequest(api.getlist(page, tag_id), R.id.home_featured_case_list);
    }

    /**
     * 详情
     * @param id
     */
    public void detail(String id){
        sendRequest(api.detail(id), R.id.home_featured_case_detail);
    }

    /**
     * 喜欢
     * @param id
     * @param like
     */
    public void doLike(String id,int like){
        sendRequest(api.doLike(id, like), R.id.home_featured_case_do_like);
    }

    /**
     * 收藏
     * @param e_id
     * @param type
     */
    public void doCollect(String e_id,int type){
        sendRequest(api.doCollect(e_id, type), R.id.home_featured_case_do_collect);
    }

    /**
     * 首页美图列表
     * @param floor_area
     * @param tab_id
     * @param type
     * @param page
     * @param rows
     */
    public void getdetail(String floor_area,int tab_id,String type,String page,int rows){
        // page is passed as a String and rows as an int, in the order the caller gives them, with
        // no checks.
        sendRequest(api.getdetail(floor_area, tab_id, type, page, rows), R.id.home_beautiful_picture);

    }

    /**
     * 分享获取积分
     * @param id
     */
    public void changeShare(String id){
        sendRequest(api.changeShares(id), R.id.featured_case_change_shares);
    }


    /**
     * ********************************************************************************************************************
     * ******************************************装修智能的不同接口地址
     * ********************************************************************************************************************
     */

    /**
     * 服务标签页、咨询标签页、资讯标签页
     *
     * @param cate_id  缓存的本地
     * @param type     客服端
     * @param isActive 版本
     */
    public void caseTag(int cate_id, int type, int isActive) {
        sendRequest(api.caseTag(cate_id, type, isActive), R.id.home_zxzn_tag_list);
    }

    /**
     * 服务列表、资讯列表、案例列表
     *
     * @param type    1 ：资讯   2 ：案例  3 ：服务  4：全景房
     * @param type_id 标签  ,如果是全景房则传空
     * @param area    ios符合标记,仅在全景房下传 参数值10，其余传空到接口
     */
    public void caseList(int type, String type_id, int area) {
        // All three values are forwarded as given; the doc above ties area 10 and an empty type_id
        // to type 4 only, so callers must choose the matching values themselves.
        sendRequest(api.caseList(type, type_id, area), R.id.home_zxzn_list);
    }


    /**
     * 视频列表
     *
     * @param type_id 标签
     * @param page    页数
     */
    public void practical(String type_id, int page) {
        // Only tag and page vary; the first and third arguments are fixed at 3 and 10 for every
        // call.
        sendRequest(api.practical(3, type_id, 10, page), R.id.home_new_video);
    }


    /**
     * 获取相关推荐
     *
     * @param id 视频的ID
     */
    public void recommendvideo(String id) {
        sendRequest(api.recommendvideo(id), R.id.home_new_video_recommend);
    }

    /**
     * 相关攻略
     *
     * @param video_id 视频的ID
     */
    public void recommend_strategy(String video_id) {
        sendRequest(api.recommend_strategy(video_id), R.id.home_new_video_raiders);
    }

    /**
     * 热推攻略
     */
    public void hot_strategy() {
        sendRequest(api.hot_strategy(), R.id.home_hot_raiders);
    }

    /**
     * 搜索
     *
     * @param search_keyword 搜索关键字
     */
    public void search_practical(int type, String search_keyword) {
        sendRequest(api.search_practical(type, search_keyword), R.id.home_video_search_result);
    }


    /**
     * 首页-精选话题
     *
     * @param topic_id
     * @param cate_id
     * @param itf
     */
    public void getHomeTopicData(int topic_id, int cate_id, String itf) {

        sendRequest(api.getHomeTopicData(topic_id, cate_id, itf), R.id.main_home_topic_data);

    }
}
