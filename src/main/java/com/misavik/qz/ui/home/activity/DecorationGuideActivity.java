/*
 * Shows the decoration guide screen and fetches banners for the user's selected city when the
 * activity is created. checkNeedFreshLocation reads a JSON city from the system map and passes its
 * region id to doBanner, which asks HomeLogic for the banner list. Both the result and a failure
 * are bound through the delegate under the home_init id. A msg_dialog_decoration_guide message
 * delivered to onResponse opens the billing dialog.
 */
package com.misavik.qz.ui.home.activity;

import android.os.Message;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.decoration.bean.CityEntity;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.logic.home.HomeLogic;
import com.misavik.qz.ui.home.view.DecorationGuideDelegate;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.widget.dialog.GuideBillingDialog;

import java.util.List;

/**
 * 装修指南
 */
@Route(path = "/qz/DecorationGuideActivity")
public class DecorationGuideActivity extends BaseActivity<DecorationGuideDelegate> {
    private HomeLogic homeLogic;
    static final String PATH = "/qz/DecorationGuideActivity";

    public static void gotoDecorationGuideActivity() {
        ARouter.getInstance().build(PATH).navigation();
    }

    @Override
    protected Class<DecorationGuideDelegate> getDelegateClass() {
        return DecorationGuideDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        EventUtils.register(this);
        homeLogic = findLogic(new HomeLogic(this));
        checkNeedFreshLocation();
    }

    @Override
    protected void onSuccess(int what, Object obj, String msg) {
        super.onSuccess(what, obj, msg);
        if (what == R.id.home_init) {
            List bannerList = (List) obj;
            viewDelegate.bindBannerInfo(bannerList);
        }
    }

    @Override
    protected void onFailure(int what, Object obj, String msg, String errMsg) {
        super.onFailure(what, obj, msg, errMsg);
        if (what == R.id.home_init) {
            // A failure still calls bindBannerInfo, with null in place of the list.
            viewDelegate.bindBannerInfo(null);
        }
    }

    private void checkNeedFreshLocation() {
        String cityJson = CommonUtil.getSysMap("selected_city");
        // A saved city that is not empty is parsed. If parsing yields null, no banner request is
        // sent at all, while an empty string falls back to the fixed region id below.
        if (!"".equals(cityJson)) {
            Gson gson = new Gson();
            CityEntity entity = gson.fromJson(cityJson, CityEntity.class);
            if (entity != null) {
                doBanner(entity.getRegionId());
            }
        } else {
            doBanner("320500");
        }
    }

    /**
     * 发banner请求
     */
    private void doBanner(String regionId) {
        int colum = 8;
        homeLogic.bannerList(colum, regionId);
    }

    @Override
    protected void onResponse(Message message) {
        super.onResponse(message);
        if (message.what == R.id.msg_dialog_decoration_guide) {
            new GuideBillingDialog(this).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventUtils.unregister(this);
    }
}
