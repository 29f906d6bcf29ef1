/*
 * Shows a list of Active items fetched through DecorationLogic, keeping only entries whose case
 * count is present and not "0". onCreate sends both the pull-to-refresh listener and the
 * delegate's refresh callback to the same query, then issues the first request. The response
 * returns asynchronously through onSuccess or onFailure and is matched on
 * R.id.decoration_active_list. Success binds the filtered list, and failure stops any running
 * refresh and shows the timeout view.
 */
package com.misavik.qz.ui.decoration.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.misavik.qz.R;
import com.misavik.qz.api.decoration.bean.Active;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.logic.decoration.DecorationLogic;
import com.misavik.qz.ui.decoration.view.ActiveListDelegate;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/qz/ActiveListActivity")
public class ActiveListActivity extends BaseActivity<ActiveListDelegate> {
    static final String PATH = "/qz/ActiveListActivity";

    @Override
    protected Class<ActiveListDelegate> getDelegateClass() { return ActiveListDelegate.class; }

    public static void gotoActiveListActivity() {
        ARouter.getInstance().build(PATH).navigation();
    }

    DecorationLogic logic;

    @Override
    protected void onCreate() {
        super.onCreate();
        // Assigned before firstLoad below, because doQuery dereferences logic.
        logic = findLogic(new DecorationLogic(this));

        // The delegate's refresh callback, which the name suggests is its retry path, reuses
        // firstLoad, so retrying and first entry send the same request.
        viewDelegate.setOnRefreshCallback(this::firstLoad);
        viewDelegate.binding.refreshLayout.setOnRefreshListener(r -> doQuery());

        firstLoad();
    }

    @Override
    protected void setStatusBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().init();
    }

    public void firstLoad() {
        doQuery();
    }

    private void doQuery() {
        logic.getActiveList();
    }

    @Override
    protected void onSuccess(int requestId, Object info, String message) {
        super.onSuccess(requestId, info, message);
        if (requestId == R.id.decoration_active_list) {
            List<Active> list = (List<Active>) info;
            List<Active> temp = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                Active active = list.get(i);
                // Entries are dropped when the count is null or exactly the string "0". The test
                // is string equality, so "0" is excluded while "3" or "00" are kept.
                if (active.getCase_count() != null && !"0".equals(active.getCase_count())) {
                    temp.add(active);
                }
            }
            viewDelegate.bindInfo(temp);
        }
    }

    @Override
    protected void onFailure(int requestId, Object info, String message, String errMsg) {
        super.onFailure(requestId, info, message, errMsg);
        if (requestId == R.id.decoration_active_list) {
            // The refresh header is finished only if a pull-to-refresh is in progress. Failures of
            // the initial load skip that step and go straight to the timeout view.
            if (viewDelegate.binding.refreshLayout.getState() == RefreshState.Refreshing) {
                viewDelegate.binding.refreshLayout.finishRefresh();
            }
            viewDelegate.showTimeoutCallback();
        }
    }
}
