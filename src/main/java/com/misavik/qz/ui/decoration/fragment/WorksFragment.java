/*
 * Paged list of works for one company and record, with pull-to-refresh and load-more. getInstance
 * stores both ids as arguments, and onCreate reads them, wires the refresh layout and loads page
 * 1. Every request passes through doQuery to DecorationLogic.getWorksList, and each reply returns
 * under decoration_worksList. Each successful reply refreshes pageInfo and currentPage, which
 * together decide whether load-more requests another page.
 */
package com.misavik.qz.ui.decoration.fragment;

import android.os.Bundle;

import com.misavik.qz.R;
import com.misavik.qz.base.BaseFragment;
import com.misavik.qz.base.PageInfo;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.logic.decoration.DecorationLogic;
import com.misavik.qz.ui.decoration.view.WorksDelegate;

public class WorksFragment extends BaseFragment<WorksDelegate> {

    DecorationLogic logic;
    String id;
    String companyId;
    final int FIRST_PAGE_INDEX = 1;
    /**
     * Null until a successful reply carries page info; load-more checks this first.
     */
    PageInfo pageInfo;
    int currentPage = FIRST_PAGE_INDEX;

    @Override
    protected Class<WorksDelegate> getDelegateClass() {
        return WorksDelegate.class;
    }

    /**
     * companyId comes before id here, the reverse of the order in which they are stored.
     */
    public static WorksFragment getInstance(String companyId, String id) {
        WorksFragment worksFragment = new WorksFragment();
        Bundle bundle = new Bundle();
        bundle.putString("detail_id", id);
        bundle.putString("company_id",companyId);
        worksFragment.setArguments(bundle);
        return worksFragment;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        logic = findLogic(new DecorationLogic(this));
        id = getArguments().getString("detail_id");
        companyId = getArguments().getString("company_id");
        // Pulling to refresh re-requests page 1 without showing the loading view.
        viewDelegate.refreshLayout.setOnRefreshListener(refreshLayout -> doQuery(FIRST_PAGE_INDEX));

        viewDelegate.refreshLayout.setOnLoadMoreListener(__ -> {
            // No page info yet, so load-more is ended without a request.
            if (pageInfo == null) {
                __.finishLoadMore();
                return;
            }
            // Example: with getPages() at 5 and currentPage at 4, page 5 is requested; once
            // currentPage is 5, load-more only finishes.
            if (currentPage == pageInfo.getPages()) {
                __.finishLoadMore();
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
        logic.getWorksList(companyId, id, page);
    }

    @Override
    protected void onSuccess(int id, Object result, String message) {
        super.onSuccess(id, result, message);
        switch (id) {
            case R.id.decoration_worksList:
                viewDelegate.hideLoadView();
                PageResult data = (PageResult) result;
                if (data != null) {
                    pageInfo = data.getPage();
                    if (pageInfo != null) {
                        // A zero page number is ignored, so currentPage keeps its last value.
                        if (pageInfo.getPageNo() != 0) {
                            currentPage =  pageInfo.getPageNo();
                        }
                    }
                }
                viewDelegate.bindInfo(data);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onFailure(int id, Object result, String code, String message) {
        super.onFailure(id, result, code, message);
        switch (id) {
            case R.id.decoration_worksList:
                viewDelegate.hideLoadView();
                // Retry always goes back to page 1, not to the page that failed.
                viewDelegate.showLoadError(__->{
                    doQuery(FIRST_PAGE_INDEX);
                });
                break;
            default:
                break;
        }
    }
}
