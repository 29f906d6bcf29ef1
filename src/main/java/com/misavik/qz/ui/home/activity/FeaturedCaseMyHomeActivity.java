/*
 * Loads the shop choose lists, then the user's home data, and submits what the delegate sends.
 * onCreate registers for events and requests the choose list. Only after that list succeeds and is
 * bound does it request getMyHome, so the two loads run one after the other. A save_home message
 * submits its ShejiFbParam through sheji_fb, and a successful submit shows a toast and closes the
 * screen. Failures for the listed tags hide the progress view and toast the server message.
 */
package com.misavik.qz.ui.home.activity;

import android.os.Message;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.misavik.common.util.APKUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.decoration.bean.LocationCity;
import com.misavik.qz.api.shop.bean.HomeChooseListBean;
import com.misavik.qz.api.shop.param.ShejiFbParam;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.logic.shop.ShopLogic;
import com.misavik.qz.ui.home.view.FeaturedCaseMyHomeDelegate;
import com.misavik.qz.utils.EventUtils;

@Route(path = "/qz/FeaturedCaseMyHomeActivity")
public class FeaturedCaseMyHomeActivity extends BaseActivity<FeaturedCaseMyHomeDelegate> {
    private LocationCity locationCity;
    private ShopLogic mShopLogic;

    @Override
    protected Class<FeaturedCaseMyHomeDelegate> getDelegateClass() {
        return FeaturedCaseMyHomeDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        EventUtils.register(this);
        mShopLogic = findLogic(new ShopLogic(this));
        mShopLogic.getChooseList();
    }

    @Override
    protected void onResponse(Message msg) {
        super.onResponse(msg);
        switch (msg.what) {
            case R.id.save_home:
                ShejiFbParam homeParam = (ShejiFbParam) msg.obj;
                mShopLogic.sheji_fb(homeParam);
                break;
        }
    }

    @Override
    protected void onSuccess(int tag, Object response, String url) {
        super.onSuccess(tag, response, url);
        switch (tag) {
            case R.id.shop_choose_list:
                HomeChooseListBean chooseListBean = (HomeChooseListBean) response;
                viewDelegate.initList(chooseListBean);

                // The second request waits for the first to succeed. If the choose list fails,
                // getMyHome is never called.
                mShopLogic.getMyHome();
                break;
            case R.id.sheji_fb:
                viewDelegate.hideProgress();
                viewDelegate.showToast("提交成功");
                // The screen closes only on success. A failed submit stays open and shows the
                // message through onFailure.
                finish();
                break;
        }
    }

    @Override
    protected void onFailure(int tag, Object response, String errorCode, String msg) {
        super.onFailure(tag, response, errorCode, msg);
        switch (tag) {
            case R.id.shop_choose_list:
            case R.id.sheji_fb:
            case R.id.shop_save_home:
            case R.id.decoration_cityList:
            case R.id.parse_address:
                // Tags not listed here get no handling in this method.
                viewDelegate.hideProgress();
                viewDelegate.showToast(msg);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The keyboard is hidden before super.onDestroy, and unregistering happens after it.
        APKUtil.hideSoftInputFromWindow(this);
        super.onDestroy();
        EventUtils.unregister(this);
    }

}
