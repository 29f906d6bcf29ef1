/*
 * Shows a paged list of featured cases filtered by a tag-derived filter string. On creation it
 * requests the tags, and the first list request is made only from the tag success callback, after
 * the delegate has turned the tags into mFilter. page and mFilter are the shared state that every
 * list request reads. Pull-to-refresh resets page to 1, and load-more advances it. A filter
 * message from elsewhere replaces mFilter and restarts at page 1. A failure of either request
 * shows an error view whose retry repeats the step that failed.
 */
package com.misavik.qz.ui.fragment;

import android.os.Bundle;
import android.os.Message;

import androidx.fragment.app.FragmentManager;

import com.misavik.qz.R;
import com.misavik.qz.base.BaseFragment;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.logic.home.HomeLogic;
import com.misavik.qz.ui.home.view.FeaturedCaseDelegate;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class FeaturedCaseFragment extends BaseFragment<FeaturedCaseDelegate> {

    /**
     * Replaces whatever is in container contentId with a new instance that has an empty arguments
     * Bundle; commitAllowingStateLoss lets this run even after the activity saved its state, at
     * the cost that the transaction may be lost on restore.
     */
    public static FeaturedCaseFragment init( FragmentManager fragmentManager,  int contentId) {
        FeaturedCaseFragment fragment = new FeaturedCaseFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        fragmentManager.beginTransaction().replace(contentId, fragment).commitAllowingStateLoss();
        return fragment;
    }
    /**
     * 1-based page sent with each list request and passed back to initList with that page's
     * results.
     */
    private int page=1;
    /**
     * Filter string built by the delegate from the tag list; null until the tags arrive or a
     * filter message sets it.
     */
    private String mFilter;
    private HomeLogic mLogic;
    @Override
    protected Class getDelegateClass() {
        return FeaturedCaseDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        viewDelegate.setTitleVisible(false);

        mLogic = findLogic(new HomeLogic(this));

        doFilter();


        viewDelegate.binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore( RefreshLayout refreshLayout) {
                // The page is advanced before the request, and finishLoadMore runs at once rather
                // than when the response arrives.
                page++;
                doList();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh( RefreshLayout refreshLayout) {
                page=1;
                doList();
                refreshLayout.finishRefresh();
            }
        });
    }

    private void doFilter() {
        mLogic.tags();
    }

    private void doList() {
        viewDelegate.showLoadView();
        mLogic.getlist(page,mFilter);
    }

    @Override
    protected void onSuccess(int what, Object result, String msg) {
        super.onSuccess(what, result, msg);

        switch (what){
            case R.id.home_featured_case_tag:
                List filters= (List) result;
                // initFilter both shows the tags and returns the filter that the first list
                // request uses.
                mFilter=viewDelegate.initFilter(filters);
                doList();
                break;
            case R.id.home_featured_case_list:
                viewDelegate.hideLoadView();
                PageResult caseBeans=(PageResult)result;

                viewDelegate.initList(page,caseBeans.getResult());
                break;
        }
    }

    @Override
    protected void onFailure(int what, Object result, String msgCode, String msg) {
        super.onFailure(what, result, msgCode, msg);

        switch (what){
            case R.id.home_featured_case_tag:
            case R.id.home_featured_case_list:
                // Retry requests the tags again if they failed; otherwise it restarts at page 1
                // with the current mFilter.
                viewDelegate.showLoadError(msg, view -> {
                    if (what == R.id.home_featured_case_tag) {
                        doFilter();
                        return;
                    }
                    page=1;
                    doList();
                });
                break;
        }
    }

    @Override
    protected void onResponse( Message msg) {
        super.onResponse(msg);
        // The message obj carries the new filter string; page returns to 1 so results for the new
        // filter start from the first page.
        if(msg.what==R.id.msg_featured_case_filter){
            mFilter=(String)msg.obj;
            page=1;
            doList();
        }
    }

}
