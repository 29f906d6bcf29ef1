/*
 * Shows one category's strategy list with pull-to-refresh and paged load-more. Queries go through
 * HomeLogic, and each page result is handed to StrategyListDelegate. The category comes from the
 * arguments that newInstance sets, and every query uses its id, so it must be present before
 * onCreate starts the first load. onSuccess records the server's page info, which load-more then
 * uses to decide whether another page exists. onFailure offers a retry from the first page.
 */
package com.misavik.qz.ui.home.fragment;

import android.os.Bundle;

import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.StrategyCategory;
import com.misavik.qz.base.BaseFragment;
import com.misavik.qz.base.PageInfo;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.logic.home.HomeLogic;
import com.misavik.qz.ui.home.view.StrategyListDelegate;

public class StrategyListFragment extends BaseFragment<StrategyListDelegate> {
    final int FIRST_PAGE_INDEX = 1;

    HomeLogic logic;
    StrategyCategory category;
    PageInfo pageInfo;

    /**
     * Changes only to a successful response's page number, so a failed load-more leaves it as it
     * was and the next attempt asks for the same page again.
     */
    int currentPage = FIRST_PAGE_INDEX;

    @Override
    protected Class<StrategyListDelegate> getDelegateClass() {
        return StrategyListDelegate.class;
    }

    public static StrategyListFragment newInstance(StrategyCategory category) {
        StrategyListFragment fragment = new StrategyListFragment();
        Bundle args = new Bundle();
        args.putSerializable("category", category);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        logic = findLogic(new HomeLogic(this));

        Bundle args = getArguments();
        if (args != null) {
            category = (StrategyCategory) args.getSerializable("category");
        }
        viewDelegate.refreshLayout.setOnRefreshListener(refreshLayout -> {
            doQuery(FIRST_PAGE_INDEX);
        });

        viewDelegate.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Until a page has arrived there is no total to compare against, so load-more just
            // stops its spinner.
            if (pageInfo == null) {
                refreshLayout.finishLoadMore();
                return;
            }
            // Example: with 3 pages and currentPage 3, load-more ends; with currentPage 2 it
            // requests page 3.
            if (currentPage == pageInfo.getPages()) {
                refreshLayout.finishLoadMore();
            } else {
                doQuery(currentPage + 1);
            }
        });

        firstLoad(FIRST_PAGE_INDEX);
    }

    public void firstLoad(int page) {
        viewDelegate.showLoadView();
        doQuery(page);
    }


    private void doQuery(int page) {
        logic.strategyList(category.getId(), page);
    }

    @Override
    protected void onSuccess(int apiId, Object response, String msg) {
        super.onSuccess(apiId, response, msg);
        if (apiId == R.id.home_strategy_list) {
            viewDelegate.hideLoadView();
            PageResult result = (PageResult) response;
            if (result != null) {
                pageInfo = result.getPage();
                // A page number of 0 is ignored, so a response without one keeps the previous
                // currentPage.
                if (pageInfo != null && pageInfo.getPageNo() != 0) {
                    currentPage = pageInfo.getPageNo();
                }
            }
            // Called even when the result is null, so the delegate receives that case too.
            viewDelegate.bindInfo(result);
        }
    }

    @Override
    protected void onFailure(int apiId, Object response, String returnCode, String errMsg) {
        super.onFailure(apiId, response, returnCode, errMsg);
        if (apiId == R.id.home_strategy_list) {
            viewDelegate.hideLoadView();
            viewDelegate.showLoadError(v -> {
                doQuery(FIRST_PAGE_INDEX);
            });
        }
    }
}
