/*
 * Wraps the shop endpoints of ShopApi for a domain object. The constructor builds the API proxy
 * through the inherited create, and each public method hands one call from that proxy to the
 * inherited sendRequest together with its own R.id tag. The methods return nothing. What happens
 * to a response is decided in QZBaseLogic, which receives the tag with each call. No state is kept
 * between calls.
 */
package com.misavik.qz.logic.shop;

import com.misavik.qz.R;
import com.misavik.qz.api.my.param.MyHomeParam;
import com.misavik.qz.api.shop.ShopApi;
import com.misavik.qz.api.shop.param.AddAddressParam;
import com.misavik.qz.api.shop.param.ChangeParam;
import com.misavik.qz.api.shop.param.DelAddressParam;
import com.misavik.qz.api.shop.param.ShejiFbParam;
import com.misavik.qz.base.QZBaseLogic;

public class ShopLogic extends QZBaseLogic {

    /**
     * Set once in the constructor and read by every request method, so no request can be made
     * before construction has finished.
     */
    ShopApi api;

    public ShopLogic(Object domain) {
        super(domain);
        api = create(ShopApi.class);
    }


    public void getPollShow() {
        sendRequest(api.getPollShow(), R.id.shop_poll_show);
    }

    /**
     * 选装修列表
     */
    public void getChooseList() {
        sendRequest(api.getChooseList(), R.id.shop_choose_list);
    }

    /**
     * 创建新家
     */
    public void saveMyHome(MyHomeParam param) {
        sendRequest(api.saveMyHome(param), R.id.shop_save_home);
    }

    /**
     * 获取离您最近都家
     */
    public void getMyHome() {
        sendRequest(api.getMyHome(), R.id.shop_get_home);
    }

    public void getGoodList(int cat_id) {
        // cat_id is forwarded unchanged. Every category replies under the same shop_get_good tag,
        // so two categories requested at once come back under one tag.
        sendRequest(api.getGoodList(cat_id), R.id.shop_get_good);
    }

    /**
     * 获取地址列表
     */
    public void getAddressList() {
        sendRequest(api.getAddressList(), R.id.shop_addresslist);
    }

    /**
     * 添加地址
     */
    public void addAddress(AddAddressParam param) {
        // addAddress and editAddress take the same AddAddressParam type. Only the endpoint and the
        // tag, shop_add_address or shop_edit_address, tell the two apart.
        sendRequest(api.addAddress(param), R.id.shop_add_address);
    }

    /**
     * 删除地址
     */
    public void delAddress(DelAddressParam param) {
        sendRequest(api.delAddress(param), R.id.shop_del_address);
    }

    /**
     * 修改地址
     */
    public void editAddress(AddAddressParam param) {
        sendRequest(api.editAddress(param), R.id.shop_edit_address);
    }

    /**
     * 领取好礼
     */
    public void change(ChangeParam param) {
        sendRequest(api.change(param), R.id.shop_change);
    }

    /**
     * 获取卡券分类
     */
    public void cardTabList() {
        sendRequest(api.cardTabList(), R.id.shop_card_tab_list);
    }

    /**
     * 获取卡券
     */
    public void cardList(String types, int page) {
        // types and page go straight to the endpoint. The caller keeps track of paging, since no
        // page state is stored here.
        sendRequest(api.cardList(types, page), R.id.shop_card_list);
    }

    /**
     * 卡券详情
     */
    public void cardDetail(String types) {
        sendRequest(api.cardDetail(types), R.id.shop_card_detail);
    }

    /**
     * 量房服务卡券详情
     */
    public void liangfangCardDetail(String cardId) {
        sendRequest(api.liangfangCardDetail(cardId), R.id.liangfang_card_detail);
    }

    /**
     * 优酷免费听设计课程
     */
    public void youku_cardinfo(String id) {
        sendRequest(api.youku_cardinfo(id), R.id.youku_card_detail);
    }

    /**
     * 推荐合作企业
     */
    public void getUserOrderCompany() {
        sendRequest(api.getUserOrderCompany(), R.id.recommen_user_company);
    }


    /**
     * 求设计
     */
    public void sheji_fb(ShejiFbParam param) {
        sendRequest(api.sheji_fb(param), R.id.sheji_fb);
    }

    /**
     * 红包详情
     */
    public void extension_coupon_info(String id) {
        // Uses shop_card_detail_red rather than shop_card_detail, so a red-packet detail reply can
        // be told apart from a cardDetail reply.
        sendRequest(api.extension_coupon_info(id), R.id.shop_card_detail_red);
    }



}
