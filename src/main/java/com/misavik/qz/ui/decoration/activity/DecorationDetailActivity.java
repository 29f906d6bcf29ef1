/*
 * Company detail screen loaded by the id in the "detail_id" extra. Before the first detail
 * request, onCreate resolves a city: it uses the stored "selected_city" JSON if present, otherwise
 * it asks logic for the location city, whose response fills the same fields later. Request results
 * arrive in onSuccess and onFailure, keyed by request id. Bus messages in onResponse either reload
 * the detail after a comment is published or send a phone-call billing request built from the
 * detail's phone, city_id and id.
 */
package com.misavik.qz.ui.decoration.activity;

import android.os.Message;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.decoration.bean.CityEntity;
import com.misavik.qz.api.decoration.bean.LocationCity;
import com.misavik.qz.api.decoration.param.DecorationPhoneCallBillingParam;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.bean.request.decoration.DecorationCompanyDetailRes;
import com.misavik.qz.logic.decoration.DecorationLogic;
import com.misavik.qz.ui.delegate.decoration.DecorationDetailDelegate;
import com.misavik.qz.utils.EventUtils;

/**
 * 装修详情页面
 */
@Route(path = DecorationDetailActivity.PATH)
public class DecorationDetailActivity extends BaseActivity<DecorationDetailDelegate> {

    static final String PATH = "/qz/DecorationDetailActivity";

    @Override
    protected Class<DecorationDetailDelegate> getDelegateClass() {
        return DecorationDetailDelegate.class;
    }

    public static void gotoDecorationDetailActivity(String id) {
        ARouter.getInstance()
                .build(PATH)
                .withString("detail_id", id)
                .navigation();
    }

    DecorationLogic logic;

    /**
     * Also assigned directly from the same extra in onCreate, so it holds the id whether or not
     * injection has run.
     */
    @Autowired(name = "detail_id")
    String id;
    /**
     * city_id and cs always receive the same value in both places that set them, and qx is only
     * ever set to "0".
     */
    String city_id;
    public String province;
    public String cs;
    String qx;

    @Override
    protected void onCreate() {
        super.onCreate();

        logic = findLogic(new DecorationLogic(this));

        id = getIntent().getStringExtra("detail_id");

        // The refresh header is finished right after the request is sent, not when the response
        // arrives.
        viewDelegate.binding.refreshLayout.setOnRefreshListener(r -> {
            doQuery();
            r.finishRefresh();
        });

        // Runs before doQuery. When no city is stored, city_id stays unset until the location
        // response arrives.
        checkNeedFreshLocation();

        doQuery();
    }

    @Override
    protected void setStatusBar() {
        ImmersionBar.with(this).transparentStatusBar().init();
    }

    private void doQuery() { logic.companyDetail(id); }

    private void decorationPhoneCallBilling(DecorationPhoneCallBillingParam param) {
        logic.decorationPhoneCallBilling(param);
    }

    @Override
    protected void onSuccess(int requestId, Object info, String message) {
        super.onSuccess(requestId, info, message);
        switch (requestId) {
            case R.id.decoration_company_detail:
                viewDelegate.bindInfo((DecorationCompanyDetailRes) info);
                break;
            case R.id.decoration_company_collect:
                viewDelegate.setCollect();
                // After a successful collect, decoration_collect_refresh is posted on the event
                // bus.
                EventUtils.postMessage(R.id.decoration_collect_refresh);
                break;
            case R.id.decoration_getLocationCity:
                LocationCity locationCity= (LocationCity) info;
                city_id = locationCity.getCity_id();
                province = locationCity.getProvince_id();
                cs = locationCity.getCity_id();
                qx = "0";
                break;
        }
    }

    @Override
    protected void onFailure(int requestId, Object info, String message, String errMsg) {
        super.onFailure(requestId, info, message, errMsg);
        switch (requestId) {
            case R.id.decoration_company_detail:
                // A failed detail load shows the empty state, and pull-to-refresh can still
                // request it again.
                viewDelegate.showEmptyCallback();
                break;
            case R.id.decoration_company_collect:
                toast(CommonUtil.getString(R.string.collect_fail));
                break;
        }
    }

    @Override
    protected void onResponse(Message msg) {
        super.onResponse(msg);
        if (msg.what == R.id.comment_publish_refresh) {
            doQuery();
        }else if(msg.what == R.id.decoration_phoneclall_billing){
            /**电话拨打计费*/
            decorationPhoneCallBilling(new DecorationPhoneCallBillingParam(
                    viewDelegate.detail.getPhone(),
                    city_id,id));
        }
    }

    /**
     * 判断是否需要重新定位
     */
    private void checkNeedFreshLocation(){
        System.out.println("城市定位");
        // An empty value means no city is stored, which leads to the location request in the else
        // branch.
        String city = CommonUtil.getSysMap("selected_city");
        if (!"".equals(city)){
            Gson gson = new Gson();
            CityEntity defaultCityEntity = gson.fromJson(city, CityEntity.class);
            // A stored value that parses to null leaves the city fields unset and does not fall
            // back to location lookup.
            if (defaultCityEntity != null){
                city_id = defaultCityEntity.getCity_id();
                province = defaultCityEntity.getProvince_id();
                cs = defaultCityEntity.getCity_id();
                qx = "0";
            }
        }else {
            getLocationCity();
        }
    }

    /**
     * 获取位置城市
     */
    private void getLocationCity(){
        logic.getLocationCity();
    }

}
