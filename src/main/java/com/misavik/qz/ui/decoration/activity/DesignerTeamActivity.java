/*
 * Lists the designers for the id passed in the intent extra detail_id, which is stored on the
 * delegate. firstLoad shows the loading view and asks DecorationLogic for page 1. Pull-to-refresh
 * and the error retry also ask for page 1, and load-more asks for the page after currentPage.
 * Results arrive in onSuccess and onFailure under decoration_designerList, where pageInfo and
 * currentPage are updated from the server's page data before the list is bound.
 */
package com.misavik.qz.ui.decoration.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.misavik.qz.R;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.base.PageInfo;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.logic.decoration.DecorationLogic;
import com.misavik.qz.ui.decoration.view.DesignerTeamDelegate;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class DesignerTeamActivity extends BaseActivity<DesignerTeamDelegate> {

    DecorationLogic logic;

    PageInfo pageInfo;
    final int FIRST_PAGE_INDEX = 1;
    int currentPage = FIRST_PAGE_INDEX;

    @Override
    protected Class<DesignerTeamDelegate> getDelegateClass() {
        return DesignerTeamDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        logic = findLogic(new DecorationLogic(this));
        Bundle bundle = getIntent().getExtras();
        // The id is kept on the delegate, and doQuery reads it from there for every request.
        viewDelegate.id = bundle.getString("detail_id");

        viewDelegate.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                doQuery(FIRST_PAGE_INDEX);
            }
        });

        viewDelegate.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Without page data there is nothing to page from, so the load-more simply ends.
                if (pageInfo == null) {
                    refreshLayout.finishLoadMore();
                } else if (currentPage == pageInfo.getPages()) {
                    refreshLayout.finishLoadMore();
                } else {
                    doQuery(currentPage + 1);
                }
            }
        });
        firstLoad(FIRST_PAGE_INDEX);
    }

    /**
     * Shows the loading view, which onSuccess and onFailure hide again, then sends the query.
     */
    public void firstLoad(int pageIndex) {
        viewDelegate.showLoadView();
        doQuery(pageIndex);
    }

    private void doQuery(int pageIndex) {
        logic.getDesignerList(viewDelegate.id, pageIndex);
    }

    @Override
    protected void onSuccess(int requestId, Object data, String msg) {
        super.onSuccess(requestId, data, msg);
        switch (requestId){
            case R.id.decoration_designerList:
                viewDelegate.hideLoadView();
                PageResult pageResult = (PageResult) data;
                if (pageResult != null) {
                    pageInfo = pageResult.getPage();
                    if (pageInfo != null) {
                        // A reported page number of 0 is not taken, so currentPage keeps its
                        // previous value, which starts at 1.
                        if (pageInfo.getPageNo() != 0) {
                            currentPage = pageInfo.getPageNo();
                        }
                    }
                }
                // bindInfo is called even when pageResult is null, so the delegate handles the
                // empty case.
                viewDelegate.bindInfo(pageResult);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onFailure(int requestId, Object data, String errorCode, String msg) {
        super.onFailure(requestId, data, errorCode, msg);
        switch (requestId){
            case R.id.decoration_designerList:
                viewDelegate.hideLoadView();
                viewDelegate.showLoadError(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The retry restarts at page 1 without showing the loading view again,
                        // unlike firstLoad.
                        doQuery(FIRST_PAGE_INDEX);
                    }
                });
                break;
            default:
                break;
        }
    }
}
