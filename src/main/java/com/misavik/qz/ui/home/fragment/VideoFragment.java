/*
 * Loads a video list for the id and type passed through getInstance. Type 0 fetches one
 * recommendation list with refresh and load-more switched off; any other type fetches pages of
 * practical videos. The page field is shared by the refresh, load-more, network check and failure
 * paths. Refresh resets it to 1 and load-more increments it before querying. An offline attempt or
 * a failed home_new_video request steps it back, so the next load-more asks for the same page.
 * Responses are routed by api id to the delegate's empty, success or timeout states.
 */
package com.misavik.qz.ui.home.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.misavik.qz.R;
import com.misavik.qz.base.BaseFragment;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.logic.home.HomeLogic;
import com.misavik.qz.ui.home.view.VideoDelegate;
import com.misavik.qz.utils.NetUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class VideoFragment extends BaseFragment<VideoDelegate> {

    private int page = 1;

    private String mId;
    private int mType;
    private HomeLogic mHomeLogic;

    @Override
    protected Class<VideoDelegate> getDelegateClass() {
        return VideoDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        Bundle bundle = getArguments();

        // The bundle is read without a null check, so the fragment has to be created through
        // getInstance, which always sets it.
        mId = bundle.getString("id");
        mType = bundle.getInt("type");

        mHomeLogic = findLogic(new HomeLogic(this));

        viewDelegate.setOnRefreshCallback(() -> {
            page = 1;
            doQuery();
        });


        viewDelegate.binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                doQuery();
                // The spinner is closed right after the request is issued, without waiting for the
                // response.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                doQuery();
                refreshLayout.finishRefresh();
            }
        });

        doQuery();
    }

    private void doQuery() {
        if (!NetUtils.isNetworkAvailable()) {
            viewDelegate.binding.smartRefreshLayout.finishRefresh();
            viewDelegate.showNetErrorCallback();
            // Example: offline after a load-more raised page to 3, page drops back to 2; page 1 is
            // never reduced.
            if (page > 1) {
                page--;
            }
            return;
        }

        if (mType == 0) {
            viewDelegate.binding.smartRefreshLayout.setEnableRefresh(false);
            viewDelegate.binding.smartRefreshLayout.setEnableLoadMore(false);
            mHomeLogic.recommendvideo(mId);
        } else {
            mHomeLogic.practical(mId, page);
        }
    }


    @Override
    protected void onSuccess(int apiId, Object response, String msg) {
        super.onSuccess(apiId, response, msg);

        if (apiId == R.id.home_new_video) {
            PageResult bean = (PageResult) response;
            List result = bean.getResult();
            if (result.isEmpty()) {
                // An empty later page leaves the items already shown in place and does not step
                // page back; only an empty first page shows the empty state.
                if (page == 1) {
                    viewDelegate.showEmptyCallback();
                }
            } else {
                viewDelegate.showSuccess();
                viewDelegate.initNewData(result, page, 0);
            }
        } else if (apiId == R.id.home_new_video_recommend) {
            List data = (List) response;
            if (data.isEmpty()) {
                viewDelegate.showEmptyCallback();
            } else {
                viewDelegate.showSuccess();
                viewDelegate.initData(data, page, 1);
            }
        }
    }

    @Override
    protected void onFailure(int apiId, Object response, String returnCode, String errMsg) {
        super.onFailure(apiId, response, returnCode, errMsg);
        // Only the home_new_video id rolls back the page number; the recommend id's result is a
        // plain list with no paging.
        if (apiId == R.id.home_new_video && page > 1) {
            page--;
        }
        if (apiId == R.id.home_new_video || apiId == R.id.home_new_video_recommend) {
            viewDelegate.showTimeoutCallback();
        }
    }

    public static VideoFragment getInstance(int type, String id) {
        VideoFragment fragment = new VideoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }
}
