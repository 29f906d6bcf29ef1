/*
 * Shows one tag's daily topics as a paged list, ten per request, loaded through HomeLogic and
 * rendered by HomeTopicDelegate. The page counter is the shared state. Refresh resets it to 1,
 * load-more increments it before querying, and a failed request steps it back so the next
 * load-more retries the same page. The first query runs lazily in onLazyInit rather than in
 * onCreate. Collection-state changes arriving as main-thread events go straight to the delegate
 * without a new query.
 */
package com.misavik.qz.ui.fragment.home;

import android.os.Bundle;
import android.os.Message;

import com.misavik.common.util.LogUtil;
import com.misavik.qz.R;
import com.misavik.qz.base.BaseFragment;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.bean.local.home.HomeIsCollectionBean;
import com.misavik.qz.logic.home.HomeLogic;
import com.misavik.qz.ui.delegate.home.HomeTopicDelegate;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页-每日话题-话题列表fragment
 */
public class HomeTopicFragment extends BaseFragment<HomeTopicDelegate> {
    private HomeLogic homeLogic;
    private String tagId;
    /**
     * A 1-based page number sent with every request and passed to the delegate with each result.
     */
    private int page = 1;

    @Override
    protected Class<HomeTopicDelegate> getDelegateClass() {
        return HomeTopicDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        homeLogic = findLogic(new HomeLogic(this));
        if (getArguments() != null) {
            // When the bundle lacks tagId, the four-character string "null" is sent as the tag,
            // not a null reference.
            tagId = getArguments().getString("tagId", "null");
        }
        viewDelegate.binding.srfAdapterHomeTopic.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The increment happens before the request, and onFailure undoes it if the request
                // fails.
                page++;
                doQuery();
                // The indicator is closed right after the request is dispatched, not when the
                // response arrives.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                doQuery();
                refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    public void onLazyInit() {
        LogUtil.d("onLazyInit:" + tagId);
        doQuery();
    }

    /**
     * Lets the hosting screen reload from page 1 without a pull gesture.
     */
    public void onRefresh() {
        page = 1;
        doQuery();
    }

    private void doQuery() {
        homeLogic.getHomeTopicData(page, 10, tagId);
    }

    @Override
    protected void onSuccess(int what, Object object, String msg) {
        super.onSuccess(what, object, msg);
        if (what == R.id.main_home_topic_data) {
            PageResult pageBean = (PageResult) object;
            List data = pageBean.getResult();
            // The page read here is the counter's value at response time, so it matches the
            // request only if no other query was started in between.
            viewDelegate.initList(page, data);
        }
    }

    @Override
    protected void onFailure(int what, Object object, String code, String msg) {
        super.onFailure(what, object, code, msg);
        if (what == R.id.main_home_topic_data) {
            // For example, if loading page 3 fails the counter returns to 2, so the next load-more
            // asks for 3 again, and page 1 never drops below 1.
            if (page > 1) {
                page--;
            }
            viewDelegate.showToast(msg);
        }
    }

    public static HomeTopicFragment getInstance(String tagId) {
        HomeTopicFragment fragment = new HomeTopicFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tagId", tagId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEventMainThread(Message msg) {
        //刷新收藏列表
        if (msg.what == R.id.main_home_collect_refresh) {
            HomeIsCollectionBean info = (HomeIsCollectionBean) msg.obj;
            viewDelegate.refreshData(info);
        }
    }
}
