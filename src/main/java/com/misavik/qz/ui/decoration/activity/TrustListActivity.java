/*
 * Shows the list of Trust entries from DecorationLogic.getTrustList, and can be opened through
 * ARouter at PATH. The initial load, pull-to-refresh and the delegate's refresh callback all send
 * that one request, whose answer arrives under decoration_trust_list. Entries with no cases are
 * filtered out before binding. On failure, a running refresh is ended and the delegate's timeout
 * state is shown.
 */
package com.misavik.qz.ui.decoration.activity;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.misavik.qz.R;
import com.misavik.qz.api.decoration.bean.Trust;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.logic.decoration.DecorationLogic;
import com.misavik.qz.ui.decoration.view.TrustListDelegate;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = TrustListActivity.PATH)
public class TrustListActivity extends BaseActivity<TrustListDelegate> {

    static final String PATH = "/qz/TrustListActivity";

    DecorationLogic logic;

    /**
     * Navigates with no extras; this screen needs no input to load.
     */
    public static void gotoTrustListActivity() {
        ARouter.getInstance().build(PATH)
                .navigation();
    }

    @Override
    protected Class<TrustListDelegate> getDelegateClass() {
        return TrustListDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        logic = findLogic(new DecorationLogic(this));

        // Handing firstLoad to the delegate lets its own refresh action rerun the same request.
        viewDelegate.setOnRefreshCallback(this::firstLoad);
        viewDelegate.binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                doQuery();
            }
        });
        firstLoad();
    }

    @Override
    protected void setStatusBar() {
        // Dark status-bar icons on a transparent status bar.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .transparentStatusBar() //透明状态栏，不写默认透明色
                .init();
    }

    public void firstLoad() {
        doQuery();
    }

    private void doQuery() {
        logic.getTrustList();
    }

    @Override
    protected void onSuccess(int requestId, Object data, String msg) {
        super.onSuccess(requestId, data, msg);
        switch (requestId){
            case R.id.decoration_trust_list:
                // Unchecked cast: for this request id the data must be a list of Trust.
                List<Trust> trusts = (List<Trust>) data;
                List<Trust> realTrusts = new ArrayList<>();
                for (int i = 0; i < trusts.size(); i++) {
                    Trust trust = trusts.get(i);
                    // An entry is skipped when its case count is null or exactly "0". For example,
                    // counts "2", null and "0" leave only the "2" entry.
                    if (trust.getCase_count() == null || "0".equals(trust.getCase_count()))
                        continue;
                    realTrusts.add(trust);
                }
                viewDelegate.bindInfo(realTrusts);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onFailure(int requestId, Object data, String errorCode, String msg) {
        super.onFailure(requestId, data, errorCode, msg);
        switch (requestId){
            case R.id.decoration_trust_list:
                // Only an active pull-to-refresh is finished; after a failed first load the header
                // is left as it is.
                if (viewDelegate.binding.refreshLayout.getState()== RefreshState.Refreshing) {
                    viewDelegate.binding.refreshLayout.finishRefresh();
                }
                // showTimeoutCallback is used for every failure of this request, whatever the
                // error code.
                viewDelegate.showTimeoutCallback();
                break;
            default:
                break;
        }
    }
}
