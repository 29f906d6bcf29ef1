/*
 * Groups the Taobao goods endpoints of the shared ApiService. The constructor creates the service
 * proxy with the inherited create. Each public method forwards its arguments unchanged to one
 * service call and hands that call to sendRequest with its own R.id tag. No state is kept between
 * calls, so paging and filters belong to the caller. Overloaded names do not share endpoints: the
 * two getKingSolverTabList methods reach different calls under different tags, and so do the two
 * getKingSolverTaskList methods.
 */
package com.misavik.qz.logic.tao;

import com.misavik.qz.R;
import com.misavik.qz.api.home.param.ImgIncreasedPageviewsParam;
import com.misavik.qz.api.tao.param.GoodsCouponParam;
import com.misavik.qz.base.QZBaseLogic;
import com.misavik.qz.retrofit.ApiService;

/**
 * Tao.
*/
public class TaoLogic extends QZBaseLogic {

    /**
     * Set once in the constructor and read by every request method.
     */
    ApiService mTaoApi;
    public TaoLogic(Object domain) {
        super(domain);
        mTaoApi =  create(ApiService.class);
    }

    /**
     * goods list
     */
    public void getTaoGoodList(Integer page , String categoryId , String keyword,Integer m_source,String brand_id) {
        // The boxed Integer parameters accept null and pass it through as is. categoryId, keyword
        // and brand_id are not checked here either.
        sendRequest(mTaoApi.goodList(page ,categoryId ,  keyword,m_source,brand_id), R.id.tao_goods_list);
    }

    /**
     * 淘宝商品的二级分类
     *
     * @param classId 分类id
     */
    public void getGoodGoodsTagTwo(String classId) {
        sendRequest(mTaoApi.goodGoodsTagTwo(classId), R.id.tao_goods_type_second);
    }

    /**
     * 热门搜索
     */
    public void getRecommendKeywords(int appType) {
        sendRequest(mTaoApi.recommendKeywords(appType), R.id.tao_goods_recommend_keywords);
    }

    /**
     * 商品详情
     */
    public void getGoodsDetails(String num_iid) {
        sendRequest(mTaoApi.goodsDetails(num_iid), R.id.tao_goods_details);
    }

    /**
     * 商品分享
     */
    public void getGoodsDetailsShare(String num_iid) {
        sendRequest(mTaoApi.goodsDetailsShare(num_iid), R.id.tao_goods_details_share);
    }

    /**
     * 限时抢购列表
     */
    public void FlashSales(int page) {
        // page is forwarded to flash_sales as given, with no bounds check, so a zero or negative
        // value reaches the endpoint.
        sendRequest(mTaoApi.flash_sales(page), R.id.tao_flash_sales);
    }

    /**
     * 首页 - 天猫拼板 - 热销推荐列表
     */
    public void HotRecommend(int page) {
        sendRequest(mTaoApi.hot_recommend(page), R.id.tao_hot_recommend);
    }

    /**
     * 天天特价
     */
    public void kingsolver(int page) {
        sendRequest(mTaoApi.kingsolver(page), R.id.tao_king_solver);
    }

    /**
     * 淘宝商品购物券列表
     */
    public void getGoodsCoupon(GoodsCouponParam couponParam) {
        sendRequest(mTaoApi.get_goods_coupon(couponParam), R.id.tao_goods_coupon);
    }

    /**
     * 天天特价 - 9块包邮
     */
    public void getFreeShipping(int isPostFree, int isMall) {
        // isPostFree and isMall are both plain ints passed in that order to
        // kingsolver_nine_freeshippinglist. Swapping them still compiles.
        sendRequest(mTaoApi.kingsolver_nine_freeshippinglist(isPostFree, isMall), R.id.tao_free_shipping);
    }

    /**
     * 天天特价 - 点击统计
     */
    public void getKingSolverClickIcon(String id) {
        // Although it is named like a getter, this reports a click on the icon with the given id.
        // The reply comes back under tao_click_icon.
        sendRequest(mTaoApi.kingsolver_click_icon(id), R.id.tao_click_icon);
    }

    /**
     * 榜单分类
     */
    public void getCategoryList() {
        sendRequest(mTaoApi.categoryList(), R.id.tao_category_list);
    }

    /**
     * Differs from getCategoryList only in its endpoint, categoryTitleList, and its tag,
     * tao_category_title_list.
     */
    public void getCategoryTitleList() {
        sendRequest(mTaoApi.categoryTitleList(), R.id.tao_category_title_list);
    }

    /**
     * 榜单分类 - 详情
     */
    public void getRankCategory(String class_id) {
        sendRequest(mTaoApi.rankCategory(class_id), R.id.tao_rank_category);
    }

    /**
     * 排行榜列表
     */
    public void getRankList(String rec_num, String rank_type, int rank_class_id) {
        // rec_num and rank_type are strings and rank_class_id is an int. All three are passed to
        // rankList in the same order.
        sendRequest(mTaoApi.rankList(rec_num, rank_type, rank_class_id), R.id.tao_rank_list);
    }

    /**
     * 天天特价 - d.h icon 列表
     */
    public void getKingSolverTabList(int is_mall) {
        sendRequest(mTaoApi.kingsolver_tablist(is_mall), R.id.tao_tab_list);
    }

    /**
     * 天天特价 - d.h 商品列表
     *
     * @param id       d.h id
     * @param isMall   0.淘宝 1.天猫
     * @param page     页数
     */
    public void getKingSolverTabList(int id, String isMall, int page) {
        // Shares its name with the one-argument overload but calls kingsolver_goodslist and
        // replies under tao_tab_goods_list. Here isMall is a String, unlike the int is_mall in
        // that overload.
        sendRequest(mTaoApi.kingsolver_goodslist(id, isMall, page), R.id.tao_tab_goods_list);
    }

    /**
     * 天天特价 - 9.9包邮
     */
    public void getkingSolverLowPriceList(int is_mall, int page, int v_type, int price_type) {
        sendRequest(mTaoApi.kingsolver_low_price_list(is_mall, page, v_type, price_type), R.id.tao_low_price_list);
    }

    /**
     * 天天特价 - 第一页icon列表
     */
    public void getKingSolverTaskList() {
        sendRequest(mTaoApi.kingsolver_tasklist(), R.id.tao_task_list);
    }

    /**
     * 天天特价 - 一像素任务助手
     */
    public void getKingSolverTaskList(int utype) {
        // Despite the shared name, this calls kingsolver_recommend rather than
        // kingsolver_tasklist, and it tags the reply tao_task_recommend.
        sendRequest(mTaoApi.kingsolver_recommend(utype), R.id.tao_task_recommend);
    }

    /**
     * search tip
     */
    public void getSearchTip() {
        sendRequest(mTaoApi.searchTip(), R.id.tao_search_tip);
    }


    /**
     * Takes an ImgIncreasedPageviewsParam from the home API package, not a GoodsCouponParam, and
     * sends it to goodsShareCoupon.
     */
    public void postGoodsShareCoupon(ImgIncreasedPageviewsParam couponParam) {
        sendRequest(mTaoApi.goodsShareCoupon(couponParam),R.id.tao_goods_share_coupon);
    }

    public void twoGoods() {
        // Calls kingsolver_two_goods, and the reply comes back under the tag tao_task_get.
        sendRequest(mTaoApi.kingsolver_two_goods(),R.id.tao_task_get);
    }

}
