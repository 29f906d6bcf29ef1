/*
 * Category landing page, reachable through its ARouter path. onCreate requests the search tip and
 * the category titles, and only the category request shows the loading view. Successful results
 * are bound to the delegate. A failure binds null, so the delegate must handle an empty value. A
 * logged-in user also has task 15 reported through Utils.finshTask. The tao_guid_show_search
 * message opens the guide view.
 */
package com.misavik.qz.ui.tao.activity;

import android.os.Message;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.misavik.qz.R;
import com.misavik.qz.api.tao.bean.SearchTipBean;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.logic.tao.TaoLogic;
import com.misavik.qz.ui.tao.view.TaoGoodthingDelegate;
import com.misavik.qz.utils.EventUtils;
import com.misavik.qz.utils.UtilMap;
import com.misavik.qz.utils.Utils;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

@Route(path = "/qz/TaoGoodthingActivity")
public class TaoGoodthingActivity extends BaseActivity<TaoGoodthingDelegate> {

    final static String PATH = "/qz/TaoGoodthingActivity";

    public static void gotoTaoGoodthingActivity() {
        ARouter
                .getInstance()
                .build(PATH)
                .navigation();
    }

    @Override
    protected Class<TaoGoodthingDelegate> getDelegateClass() {
        return TaoGoodthingDelegate.class;
    }

    TaoLogic mTaoLogic;

    @Override
    protected void onCreate() {
        super.onCreate();
        EventUtils.register(this);
        mTaoLogic = findLogic(new TaoLogic(this));
        getSearchTip();
        getCategory();
        // Only runs for a logged-in user, and only once per creation of the page.
        if (Utils.checkLogin()) {
            Utils.finshTask(TaoGoodthingActivity.this, 15);
        }
    }

    private void getCategory() {
        // Both the success and the failure branches for tao_category_title_list hide this load
        // view again.
        viewDelegate.showLoadView();
        mTaoLogic.getCategoryTitleList();
    }

    private void getSearchTip() {
        mTaoLogic.getSearchTip();
    }

    @Override
    protected void onSuccess(int action, Object data, String msg) {
        super.onSuccess(action, data, msg);
        switch (action) {
            case R.id.tao_category_title_list:
                viewDelegate.hideLoadView();
                List listBeans = (List) data;
                viewDelegate.bindInfo(listBeans);
                // Records an analytics event tagged with the page the user came from, as returned
                // by getFromPage.
                MobclickAgent.onEvent(this, "thw_classification", new UtilMap().putX("frompage", getFromPage()));
                break;
            case R.id.tao_search_tip:
                SearchTipBean searchTipBean = (SearchTipBean) data;
                viewDelegate.bindSearchTip(searchTipBean);
                break;
        }
    }

    @Override
    protected void onFailure(int action, Object data, String msg, String code) {
        super.onFailure(action, data, msg, code);
        switch (action) {
            case R.id.tao_category_title_list:
                viewDelegate.hideLoadView();
                // Passes null on failure so the delegate can show its empty state; the search tip
                // failure below does the same.
                viewDelegate.bindInfo(null);
                break;
            case R.id.tao_search_tip:
                viewDelegate.bindSearchTip(null);
                break;
        }
    }

    @Override
    protected void onResponse(Message msg) {
        super.onResponse(msg);
        if (msg.what == R.id.tao_guid_show_search) {
            viewDelegate.showGuideView();

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventUtils.unregister(this);
    }
}
