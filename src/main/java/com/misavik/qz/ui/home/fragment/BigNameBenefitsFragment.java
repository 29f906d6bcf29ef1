/*
 * Shows a paged list fetched by TaoLogic.getKingSolverTabList, keyed by an id and a task flag that
 * getInstance puts in the fragment arguments. onCreate asks for the first page and shows the
 * loading view. Pull-to-refresh resets the page and load-more steps it forward. Results come back
 * through onSuccess and onFailure, matched by the request code R.id.tao_tab_goods_list. The
 * delegate gets each list with the current page number, so it can tell a first page from one that
 * is appended.
 */
package com.misavik.qz.ui.home.fragment;

import android.os.Bundle;

import com.misavik.qz.R;
import com.misavik.qz.base.BaseFragment;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.logic.tao.TaoLogic;
import com.misavik.qz.ui.home.view.BigNameBenefitsFragDelegate;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

/**
 * Paged list loaded through TaoLogic. page holds the last page requested, stepped back when a
 * load-more request fails, and starts at 1.
 */
public class BigNameBenefitsFragment extends BaseFragment<BigNameBenefitsFragDelegate> {

    private int page = 1;
    /**
     * Task flag read from the arguments, false if absent, and passed to the delegate with every
     * non-empty page.
     */
    private boolean mTask;
    private TaoLogic mTaoLogic;

    @Override
    protected Class getDelegateClass() {
        return BigNameBenefitsFragDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mTaoLogic = findLogic(new TaoLogic(this));
        Bundle bundle = getArguments();
        final String id = bundle.getString("id");
        mTask = bundle.getBoolean("task", false);
        viewDelegate.binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request, so the query asks for the next page. The
                // indicator closes as soon as the request is sent, not when the result arrives.
                page++;
                mTaoLogic.getKingSolverTabList(2, id, page);
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 1. For example, after pages 1 to 3 have loaded, the
                // next request is for page 1 again.
                page = 1;
                mTaoLogic.getKingSolverTabList(2, id, page);
                refreshLayout.finishRefresh();
            }
        });
        mTaoLogic.getKingSolverTabList(2, id, page);
        viewDelegate.showLoadView();
    }

    @Override
    protected void onSuccess(int requestCode, Object result, String msg) {
        super.onSuccess(requestCode, result, msg);
        if (requestCode == R.id.tao_tab_goods_list) {
            PageResult mResult = (PageResult) result;
            List list = mResult.getResult();
            // A null or empty page only marks the layout as having no more data and skips
            // initList, so the rows already shown stay as they are.
            if (list == null || list.isEmpty()) {
                viewDelegate.binding.smartRefreshLayout.setNoMoreData(true);
            } else {
                viewDelegate.initList(list, page, mTask);
            }
            viewDelegate.hideLoadView();
        }
    }

    @Override
    protected void onFailure(int requestCode, Object result, String msg, String code) {
        super.onFailure(requestCode, result, msg, code);
        if (requestCode == R.id.tao_tab_goods_list) {
            // Only a failed load-more moves the page back. A failure while on page 3 leaves page
            // at 2, so the next load-more retries page 3. A failed first page stays at 1.
            if (page > 1) {
                page--;
            }
            viewDelegate.hideLoadView();
            // The toast shows the error code rather than msg.
            viewDelegate.showToast(code);
        }
    }

    /**
     * id and task are stored under "id" and "task", which onCreate reads back.
     */
    public static BigNameBenefitsFragment getInstance(String id, boolean task) {
        BigNameBenefitsFragment fragment = new BigNameBenefitsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putBoolean("task", task);
        fragment.setArguments(bundle);
        return fragment;
    }
}
