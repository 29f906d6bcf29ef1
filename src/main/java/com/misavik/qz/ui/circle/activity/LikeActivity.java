/*
 * Pages through the posts the user has liked. page holds the number of the page being requested: a
 * refresh resets it to 1, a load-more increments it, and a failure steps it back. onSuccess passes
 * page along with the result to the delegate's initList.
 */
package com.misavik.qz.ui.circle.activity;

import com.gyf.immersionbar.ImmersionBar;
import com.misavik.qz.R;
import com.misavik.qz.api.circle.bean.CircleListBean;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.logic.circle.CircleLogic;
import com.misavik.qz.ui.circle.view.LikeDelegate;
import com.misavik.qz.utils.NetUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class LikeActivity extends BaseActivity<LikeDelegate> {

    private CircleLogic mCircleLogic;
    /**
     * Page numbers start at 1. Only doQuery and onFailure change this value.
     */
    private int page = 1;

    @Override
    protected Class<LikeDelegate> getDelegateClass() {
        return LikeDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mCircleLogic = findLogic(new CircleLogic(this));
        viewDelegate.setOnRefreshCallback(() -> doQuery(true));
        viewDelegate.binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                doQuery(true);
                // finishRefresh and finishLoadMore are called as soon as the request is issued,
                // not when it completes.
                refreshLayout.finishRefresh();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                doQuery(false);
                refreshLayout.finishLoadMore();
            }
        });
        doQuery(true);
    }

    @Override
    protected void setStatusBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .transparentStatusBar()
                .init();
    }

    /**
     * When offline it shows the network-error state and leaves page unchanged, so a later
     * load-more asks for the same next page.
     */
    private void doQuery(boolean isRefresh) {
        if (!NetUtils.isNetworkAvailable()) {
            viewDelegate.showNetErrorCallback();
            return;
        }
        if (isRefresh) {
            page = 1;
        } else {
            // Example: on page 3, a load-more requests page 4. If that request fails, onFailure
            // steps page back to 3.
            page++;
        }
        mCircleLogic.myLikePins(page);
    }

    @Override
    protected void onSuccess(int requestId, Object successBean, String msg) {
        super.onSuccess(requestId, successBean, msg);
        switch (requestId) {
            case R.id.circle_my_like:
                PageResult<CircleListBean> list = (PageResult<CircleListBean>) successBean;
                viewDelegate.initList(page, list.getResult());
                break;
            default:
                break;
        }
    }

    @Override
    protected void onFailure(int requestId, Object failureObj, String errorCode, String errorMsg) {
        super.onFailure(requestId, failureObj, errorCode, errorMsg);
        switch (requestId) {
            case R.id.circle_my_like:
                // The guard keeps page at 1 or above, so a failed first page stays at 1. Any
                // failure, including a failed load-more, shows the empty state.
                if (page > 1) {
                    page--;
                }
                viewDelegate.showEmptyCallback();
                break;
            default:
                break;
        }
    }
}
