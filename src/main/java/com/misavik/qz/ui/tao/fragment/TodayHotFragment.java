/*
 * Shows a tab's paged goods list together with a header section loaded by kingsolver. onCreate
 * reads the tab id and sets the refresh listener, then shows a loading view and requests both the
 * header and page 1 of the tab list. Results are routed by what id. An empty list page ends
 * paging, and a failed list page steps the counter back. The loading view is hidden only by
 * tab-list responses, not by header responses.
 */
package com.misavik.qz.ui.tao.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.misavik.qz.R;
import com.misavik.qz.base.BaseFragment;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.logic.tao.TaoLogic;
import com.misavik.qz.ui.tao.view.TodayHotFragDelegate;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class TodayHotFragment extends BaseFragment<TodayHotFragDelegate> {

    private String mId;
    private TaoLogic mTaoLogic;
    /**
     * Counts only tab-list pages; header requests never change it.
     */
    private int page = 1;

    @Override
    protected Class getDelegateClass() {
        return TodayHotFragDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mTaoLogic = findLogic(new TaoLogic(this));
        Bundle bundle = getArguments();
        // Assumes arguments from Instances; a fragment created without them fails here.
        mId = bundle.getString("id");
        viewDelegate.binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                mTaoLogic.getKingSolverTabList(1, mId, page);
                // The spinner is closed right after the request is sent.
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                // A refresh reloads the header as well as page 1 of the list.
                mTaoLogic.kingsolver(2);
                mTaoLogic.getKingSolverTabList(1, mId, page);
                refreshLayout.finishRefresh();
            }
        });
        viewDelegate.showLoadView();
        mTaoLogic.kingsolver(2);
        mTaoLogic.getKingSolverTabList(1, mId, page);
    }


    @Override
    protected void onSuccess(int what, Object obj, String msg) {
        super.onSuccess(what, obj, msg);
        if (what == R.id.tao_king_solver) {
            List list = (List) obj;
            viewDelegate.initKingSolver(list);
        } else if (what == R.id.tao_tab_goods_list) {
            PageResult pageModel = (PageResult) obj;
            List result = (List) pageModel.getResult();
            if (result != null && !result.isEmpty()) {
                viewDelegate.initList(result, page);
            } else {
                // Only an empty first page clears the list. An empty later page keeps the loaded
                // rows and only turns off further loading.
                if (page == 1) {
                    viewDelegate.initList(new ArrayList<>(), page);
                }
                viewDelegate.binding.smartRefreshLayout.setNoMoreData(true);
            }
            viewDelegate.hideLoadView();
        }
    }

    @Override
    protected void onFailure(int what, Object obj, String msg, String toast) {
        super.onFailure(what, obj, msg, toast);
        if (what == R.id.tao_king_solver) {
            // A header failure only shows a toast; the list and the page counter are left
            // unchanged.
            viewDelegate.showToast(toast);
        } else if (what == R.id.tao_tab_goods_list) {
            // Example: a failed page 2 sets the counter back to 1, so the next load-more asks for
            // page 2 again.
            if (page > 1) {
                page--;
            }
            viewDelegate.hideLoadView();
            viewDelegate.showToast(toast);
        }

    }

    public static TodayHotFragment Instances(String id) {
        TodayHotFragment todayHotFragment = new TodayHotFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        todayHotFragment.setArguments(bundle);
        return todayHotFragment;
    }
}
