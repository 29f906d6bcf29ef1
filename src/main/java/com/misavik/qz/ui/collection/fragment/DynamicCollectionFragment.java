/*
 * Shows one user's collected dynamics as a paged list. onCreate reads the user id, hooks the
 * delegate's retry callback and the refresh layout, then loads page 1. doQuery(true) resets to
 * page 1 and doQuery(false) moves forward one page; both go through CollectionLogic.myCollectPins.
 * Results under the collection_circle request code are handed to the delegate with the current
 * page. Login or circle-collect messages reload from the first page.
 */
package com.misavik.qz.ui.collection.fragment;

import android.os.Bundle;
import android.os.Message;

import com.misavik.qz.R;
import com.misavik.qz.base.BaseFragment;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.logic.collection.CollectionLogic;
import com.misavik.qz.ui.collection.view.DynamicCollectionDelegate;
import com.misavik.qz.utils.NetUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * <p>
 * 动态
 */
public class DynamicCollectionFragment extends BaseFragment<DynamicCollectionDelegate> {

    private CollectionLogic mCollectionLogic;
    private int page = 1;
    /**
     * This is read from the arguments in onCreate and sent with every page request.
     */
    private String userId;

    @Override
    protected Class getDelegateClass() {
        return DynamicCollectionDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mCollectionLogic = findLogic(new CollectionLogic(this));
        userId = getArguments().getString("user_id");
        // The delegate's own retry action also restarts from page 1.
        viewDelegate.setOnRefreshCallback(() -> doQuery(true));
        viewDelegate.binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                doQuery(true);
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
    protected void onResponse(Message message) {
        super.onResponse(message);
        /**
         * 登录成功，刷新
         */
        if (message.what == R.id.auth_refresh || message.what == R.id.circle_collect_refresh) {
            doQuery(true);
        }
    }

    private void doQuery(boolean isRefresh) {
        // Without a network, no request is sent and page stays unchanged. The refresh header is
        // closed and the delegate shows its network error state.
        if (!NetUtils.isNetworkAvailable()) {
            viewDelegate.binding.smartRefreshLayout.finishRefresh();
            viewDelegate.showNetErrorCallback();
            return;
        }
        // The page changes only after the network check passes; for example, page 2 with isRefresh
        // false becomes 3.
        if (isRefresh) {
            page = 1;
        } else {
            page += 1;
        }
        mCollectionLogic.myCollectPins(page, userId);
    }

    @Override
    protected void onSuccess(int requestCode, Object object, String successHint) {
        super.onSuccess(requestCode, object, successHint);

        if (requestCode == R.id.collection_circle) {
            PageResult result = (PageResult) object;
            List list = result.getResult();
            // initList receives the page alongside the raw list so it knows which page the rows
            // are.
            viewDelegate.initList(page, list);
        }
    }

    @Override
    protected void onFailure(int requestCode, Object object, String errorCode, String showHint) {
        super.onFailure(requestCode, object, errorCode, showHint);
        // Every failure under this request code shows the same state, whatever errorCode says.
        if (requestCode == R.id.collection_circle) {
            //超时
            viewDelegate.showTimeoutCallback();
        }
    }

    /**
     * This factory stores userId under "user_id", the key onCreate reads back.
     */
    public static DynamicCollectionFragment getInstance(String userId) {
        DynamicCollectionFragment fragment = new DynamicCollectionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("user_id", userId);
        fragment.setArguments(bundle);
        return fragment;
    }
}
