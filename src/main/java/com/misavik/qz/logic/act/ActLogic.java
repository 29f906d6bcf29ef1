/*
 * Exposes the activity-screen requests. Each public method builds one ApiService call from its
 * arguments and hands it to the inherited sendRequest, paired with a fixed R.id value for that
 * request. Nothing is stored between calls, so the methods can be called in any order.
 */
package com.misavik.qz.logic.act;

import com.misavik.qz.R;
import com.misavik.qz.base.QZBaseLogic;
import com.misavik.qz.bean.request.LotteryParam;
import com.misavik.qz.bean.request.StyleTestParam;
import com.misavik.qz.retrofit.ApiService;

public class ActLogic extends QZBaseLogic {
    /**
     * Built once per instance through the inherited create and shared by every request method
     * below.
     */
    ApiService api = create(ApiService.class);

    public ActLogic(Object callback) {
        super(callback);
    }
    public void getninepalacesprizelist(String brand_id){
        sendRequest(api.getninepalacesprizelist(brand_id),R.id.act_getninepalacesprizelist);
    }
    public void checkdrawnums(String brand_id){
        sendRequest(api.checkdrawnums(brand_id),R.id.act_checkdrawnums);
    }
    public void ninepalaceslotteryInfo(LotteryParam param){
        sendRequest(api.ninepalaceslotteryInfo(param),R.id.act_ninepalaceslotteryInfo);
    }
    public void userticket(LotteryParam param){
        sendRequest(api.userticket(param),R.id.act_userticket);
    }

    public void bobao(){
        sendRequest(api.bobao(),R.id.act_bobao);
    }
    public void youku_pollingwinninglist() {
        sendRequest(api.youku_pollingwinninglist(),R.id.act_youku_pollingwinninglist);
    }
    public void youku_ninepalaceslotteryInfo(LotteryParam param) {
        // The result id here does not follow the method name, so a handler has to match this exact
        // id.
        sendRequest(api.youku_ninepalaceslotteryInfo(param),R.id.act_youku_cj);
    }
    public void youku_activity_info(String brand_id) {
        sendRequest(api.youku_activity_info(brand_id),R.id.act_youku_info);
    }
    /**
     * 风格测试图片集合
     * */
    public void styleImages(){
        sendRequest(api.styleImages(),R.id.act_style_images);
    }
    public void styleup(StyleTestParam param){
        sendRequest(api.styleup(param),R.id.act_style_styleup);
    }
    public void taglist(String url,int stage){
        // taglist and roomTagList send the same url and stage arguments but under different ids,
        // which keeps their results apart.
        sendRequest(api.taglist(url,stage),R.id.act_style_picture);
    }
    public void roomTagList(String url,int stage){
        sendRequest(api.roomTagList(url,stage),R.id.act_style_cast);
    }
}
