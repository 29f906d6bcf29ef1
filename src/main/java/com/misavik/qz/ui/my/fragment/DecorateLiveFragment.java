/*
 * Loads a paged list for one live_id and step, five items per page, and hands each page to
 * DecorateLiveFragDelegate. The page field is shared by the refresh and load-more handlers,
 * refreshData and onFailure. Refresh resets it to 1, load-more raises it, and a failed request
 * lowers it again, so the next load-more asks for the same page.
 */
package com.misavik.qz.ui.my.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.misavik.qz.R;
import com.misavik.qz.base.BaseFragment;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.logic.my.MyLogic;
import com.misavik.qz.ui.my.view.DecorateLiveFragDelegate;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class DecorateLiveFragment extends BaseFragment<DecorateLiveFragDelegate> {
    private String live_id;
    private String step;
    /**
     * Current page number, starting at 1; every request reads it through getData.
     */
    private int page = 1;
    @Override
    protected Class<DecorateLiveFragDelegate> getDelegateClass() {
        return DecorateLiveFragDelegate.class;
    }

    private MyLogic myLogic;

    @Override
    protected void onCreate() {
        super.onCreate();

        Bundle bundle = getArguments();
        if (bundle != null) {
            live_id = bundle.getString("live_id");
            step = bundle.getString("step");
        }

        myLogic = findLogic(new MyLogic(this));

        getData();

        viewDelegate.binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request; a failed load-more steps it back
                // in onFailure.
                page ++;
                getData();
                // The footer is closed as soon as the request is sent, not when the response
                // arrives.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData();
                refreshLayout.finishRefresh();
            }
        });
    }

    private void getData() {
        // Asks for the current page with five items per page.
        myLogic.getInfoList(live_id, step, page, 5);
    }


    /**
     * Lets outside code reload from the first page; unlike onRefresh, it does not touch the
     * refresh header.
     */
    public void refreshData() {
        page = 1;
        getData();
    }

    @SuppressWarnings({"rawtypes"})
    @Override
    protected void onSuccess(int requestId, final Object result, String msg) {
        super.onSuccess(requestId, result, msg);
        if (requestId == R.id.my_live_info) {
            viewDelegate.bindData((PageResult) result);
        }
    }

    @Override
    protected void onFailure(int requestId, final Object result, String errorCode, String errorMsg) {
        super.onFailure(requestId, result, errorCode, errorMsg);
        // The page > 1 check keeps the number from going below 1. For example, a failed request
        // for page 3 leaves page at 2, while a failed first page stays at 1.
        if (requestId == R.id.my_live_info && page > 1) {
            page--;
        }
    }

    public static DecorateLiveFragment Instances(String live_id, String step) {
        DecorateLiveFragment fragment = new DecorateLiveFragment();
        Bundle bundle = new Bundle();
        bundle.putString("live_id", live_id);
        bundle.putString("step", step);
        fragment.setArguments(bundle);
        return fragment;
    }

}
