/*
 * Shows the decoration strategy screen. On create it displays the loading view and asks HomeLogic
 * for the strategy category list, then binds that list when it succeeds. On failure the delegate
 * shows an error carrying errMsg, with a retry that requests the categories again.
 */
package com.misavik.qz.ui.home.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.misavik.qz.R;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.logic.home.HomeLogic;
import com.misavik.qz.ui.home.view.DecorationStrategyDelegate;

import java.util.List;

/**
 * 装修攻略
 */
@Route(path = "/qz/DecorationStrategyActivity")
public class DecorationStrategyActivity extends BaseActivity<DecorationStrategyDelegate> {
    static final String PATH = "/qz/DecorationStrategyActivity";
    HomeLogic homeLogic;

    public static void gotoDecorationStrategyActivity() {
        ARouter.getInstance().build(PATH).navigation();
    }

    @Override
    protected Class<DecorationStrategyDelegate> getDelegateClass() {
        return DecorationStrategyDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        homeLogic = findLogic(new HomeLogic(this));
        doQuery();
    }

    /**
     * 发网络请求
     */
    private void doQuery() {
        viewDelegate.showLoadView();
        homeLogic.strategyCategoryList();
    }

    @Override
    protected void onSuccess(int what, Object obj, String msg) {
        super.onSuccess(what, obj, msg);
        if (what == R.id.home_strategy_category) {
            viewDelegate.hideLoadView();
            List result = (List) obj;
            viewDelegate.showCategoryList(result);
        }
    }

    @Override
    protected void onFailure(int what, Object obj, String msg, String errMsg) {
        super.onFailure(what, obj, msg, errMsg);
        if (what == R.id.home_strategy_category) {
            viewDelegate.showLoadError(errMsg, (View v) -> {
                // The retry calls HomeLogic directly instead of doQuery, so the loading view is
                // not shown again while the retry runs.
                homeLogic.strategyCategoryList();
            });
        }
    }
}
