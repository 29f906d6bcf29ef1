package com.misavik.qz.logic.collection;

import com.misavik.qz.R;
import com.misavik.qz.api.home.param.CollectParam;
import com.misavik.qz.api.home.param.LikeParam;
import com.misavik.qz.base.QZBaseLogic;
import com.misavik.qz.retrofit.ApiService;

/**
 * Description：收藏
 */
public class CollectionLogic extends QZBaseLogic {
    /**
     * Each method below only forwards its arguments. The response comes back under the result id
     * passed alongside it.
     */
    ApiService api = create(ApiService.class);

    public CollectionLogic(Object o) {
        super(o);
    }



    /**
     * 案例收藏列表
     * @param page 页数
     * @param sort 排序字段
     */
    public void caseCollectionList(int page,String sort) {
        // The four collection lists share one call shape but each reports under its own id, so a
        // listener must check the id to know which type arrived.
        sendRequest(api.caseCollectionList(page,sort), R.id.collection_case_list);
    }

    /**
     * 攻略收藏列表
     * @param page
     * @param sort
     */
    public void strategyCollectionList(int page,String sort) {
        sendRequest(api.strategyCollectionList(page,sort), R.id.collection_strategy_list);
    }

    /**
     * 视频收藏列表
     * @param page
     * @param sort
     */
    public void videoCollectionList(int page,String sort) {
        sendRequest(api.videoCollectionList(page,sort), R.id.collection_video_list);
    }

    /**
     * 图片收藏列表
     * @param page
     * @param sort
     */
    public void pictureCollectionList(int page,String sort) {
        sendRequest(api.pictureCollectionList(page,sort), R.id.collection_picture_list);
    }

    /**
     * 图片点赞（取消点赞）
     * @param param
     */
    public void pictureLike(LikeParam param) {
        // Liking and unliking both report under picture_like; only the param decides which one
        // happens.
        sendRequest(api.pictureLike(param), R.id.picture_like);
    }

    /**
     * 图片收藏（取消收藏）
     * @param param
     */
    public void pictureCollect(CollectParam param) {
        sendRequest(api.pictureCollect(param), R.id.picture_collect);
    }

    /**
     * 我关注的公司
     * @param page
     * @param keyword
     */
    public void decorationFocusList(int page,String keyword) {
        sendRequest(api.decorationFocusList(page,keyword), R.id.focus_decoration_list);
    }

    /**
     * 我的收藏动态
     * @param page
     * @param keyword
     */
    public void myCollectPins(int page,String keyword) {
        sendRequest(api.myCollectPins(page,keyword), R.id.collection_circle);
    }

}
