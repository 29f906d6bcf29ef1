/*
 * Base request logic that gives BaseLogic the app's base URL, a shared header interceptor and a
 * response interceptor. It also adds a few requests used across screens. Each request method
 * builds an Observable from the ApiService instance and passes it to sendRequest with a resource
 * id. Only finishTask acts on its own response, posting an event for one task id.
 */
package com.misavik.qz.base;

import com.misavik.common.framework.logic.BaseLogic;
import com.misavik.common.framework.logic.net.BasicParamsInterceptor;
import com.misavik.qz.R;
import com.misavik.qz.api.tao.param.GoodsCouponParam;
import com.misavik.qz.bean.request.FinishTaskToAddIntegral;
import com.misavik.qz.retrofit.ApiService;
import com.misavik.qz.utils.Constant;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.net.HeaderUtils;

import java.util.Map;

import okhttp3.Interceptor;

/**
 * 基类
 */
public class QZBaseLogic extends BaseLogic {

    /**
     * Field initializers run after the BaseLogic constructor returns, so each instance creates its
     * service once that constructor is done.
     */
    ApiService sapi =create(ApiService.class);
    /**
     * 完成任务加积分
     * @param param param
     */
    public void finishTask(FinishTaskToAddIntegral param){
        sendRequest(sapi.finishTask(param)
                .doOnNext(integral -> {
                    // A response counts as a success when isSuccess is true or its code equals
                    // that literal. Only then, and only for task id 17, is the share-coupon event
                    // posted.
                    if(integral.isSuccess() || "请求成功".equals(integral.getCode())){
                        if(param.getTask_id()==17){
                            EventUtils.postMessage(R.id.share_goods_share_coupon);
                        }
                    }
                }),R.id.member_integral_finish_task);
    }

    /**
     * 获取最新消息
     */
    public void newestMsg() {
        sendRequest(sapi.newestMsg()
                .doOnNext(msg -> {
                    if (msg.isSuccess() || "请求成功".equals(msg.getCode())) {

                    }
                }), R.id.newest_msg);
    }

    /**
     * 商品分享优惠券
     * @param param 参数
     */
    public void goodsShareCoupon(GoodsCouponParam param){
        sendRequest(sapi.goodsShareCoupon(param)
                .doOnNext(token -> {
                    if(token.isSuccess() || "请求成功".equals(token.getCode())){

                    }
                }),R.id.tao_goods_share_coupon);
    }


    /**
     * 获取最新订单状态
     */
    public void getLastorderStatus(int page,int size,String dataOrder, String orderStatus) {
        sendRequest(sapi.getLastorderStatus(page,size,dataOrder,orderStatus), R.id.my_live_btn);
    }


    public QZBaseLogic(Object mTag) {
        super(mTag);
    }

    @Override
    protected String getBaseUrl() {
        return Constant.BASE_API_URL;
    }

    @Override
    protected Interceptor networkInterceptor() {
        return new ResponseInterceptor();
    }

    /**
     * Static, so every QZBaseLogic shares this one instance, which supplies its headers from
     * HeaderUtils.getHeaders.
     */
    public static BasicParamsInterceptor interceptor = new BasicParamsInterceptor() {
        @Override
        public Map<String, String> getHeaders() {
            return HeaderUtils.getHeaders();
        }
    };

    @Override
    protected Interceptor interceptor() {
        return interceptor;
    }


}
