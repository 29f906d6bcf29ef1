/*
 * Card center screen, opened through ARouter at its route path. It queries the card tab list
 * through ShopLogic on open and on pull-to-refresh, then passes the tabs to the delegate. A
 * failure still calls initLab, with null.
 */
package com.misavik.qz.ui.my.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.misavik.qz.R;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.logic.shop.ShopLogic;
import com.misavik.qz.ui.my.view.CardCenterDelegate;

import java.util.List;

@Route(path = "/qz/CardCenterActivity")
public class CardCenterActivity extends BaseActivity<CardCenterDelegate> {
    static final String PATH = "/qz/CardCenterActivity";

    public static void gotoCardCenterActivity() {
        ARouter.getInstance().build(CardCenterActivity.PATH).navigation();
    }

    private ShopLogic mShopLogic;

    @Override
    protected Class getDelegateClass() {
        return CardCenterDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        mShopLogic = findLogic(new ShopLogic(this));

        viewDelegate.binding.smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            doQuery();
            // finishRefresh is called without waiting for the reply.
            refreshLayout.finishRefresh();
        });

        // The load view is shown only before the first query; both outcomes hide it.
        viewDelegate.showLoadView();
        doQuery();
    }

    /**
     * 查询列表
     */
    private void doQuery() {
        mShopLogic.cardTabList();
    }

    @Override
    protected void onSuccess(int tag, Object data, String message) {
        super.onSuccess(tag, data, message);
        switch (tag) {
            case R.id.shop_card_tab_list:
                viewDelegate.hideLoadView();
                viewDelegate.initLab((List) data);
                break;
        }
    }

    @Override
    protected void onFailure(int tag, Object data, String message, String reason) {
        super.onFailure(tag, data, message, reason);
        switch (tag) {
            case R.id.shop_card_tab_list:
                //异常显示
                viewDelegate.hideLoadView();
                viewDelegate.showToast(reason);
                // initLab is still called, with null, so the delegate is updated even when the
                // query fails.
                viewDelegate.initLab(null);
                break;
        }
    }
}
