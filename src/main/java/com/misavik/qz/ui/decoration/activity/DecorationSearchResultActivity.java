/*
 * Shows decoration-company search results for a query and a city id taken from the launching
 * intent, and lets the user search again from the title bar. Every query goes through doQuery to
 * DecorationLogic.searchList, and the answer comes back to onSuccess or onFailure under the
 * request id decoration_searchList. Refresh, a new search and the error retry all restart at page
 * 1, while load-more asks for currentPage + 1. currentPage and pageInfo change only from the
 * server's page data, so paging depends on the previous response having arrived.
 */
package com.misavik.qz.ui.decoration.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.misavik.common.util.APKUtil;
import com.misavik.common.util.ClickChecker;
import com.misavik.common.util.IntentUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.decoration.bean.DecorationSearchRes;
import com.misavik.qz.api.home.bean.SearchHistory;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.base.PageInfo;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.bean.request.decoration.DecorationCompany;
import com.misavik.qz.logic.decoration.DecorationLogic;
import com.misavik.qz.ui.decoration.view.DecorationSearchResultDelegate;
import com.misavik.qz.ui.main.activity.MainActivity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class DecorationSearchResultActivity extends BaseActivity<DecorationSearchResultDelegate> {

    DecorationLogic logic;
    /**
     * Page data from the latest paged response; it stays null until one arrives, which makes
     * load-more stop instead of sending a request.
     */
    PageInfo pageInfo;
    final int FIRST_PAGE_INDEX = 1;
    /**
     * Page number last reported by the server, not the one last requested; it starts at 1 to match
     * the first request.
     */
    int currentPage = FIRST_PAGE_INDEX;
    /**
     * Current search text; it is replaced when the user submits a new search, so later refreshes
     * and load-mores use the new query.
     */
    String searchData;
    /**
     * City id from the intent, sent unchanged with every search.
     */
    String id;

    @Override
    protected Class<DecorationSearchResultDelegate> getDelegateClass() {
        return DecorationSearchResultDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        logic = findLogic(new DecorationLogic(this));
        Bundle bundle = getIntent().getExtras();
        // The launching intent is expected to supply extras under these two keys.
        searchData = bundle.getString("decorationSearchData");
        id = bundle.getString("cityId");
        viewDelegate.initData(searchData);
        // The first request asks for page 1, since currentPage still holds FIRST_PAGE_INDEX at
        // this point.
        doQuery(currentPage);

        viewDelegate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click is ignored when ClickChecker.check returns true for the view.
                if (ClickChecker.check(v)){
                    return;
                }
                switch (v.getId()){
                    case R.id.tv_cancel:
                        finish();
                        break;
                    case R.id.tv_more:
                        // Returns to the main screen through IntentUtil's single-top start rather
                        // than just closing this screen.
                        IntentUtil.startSingleTopActivity(DecorationSearchResultActivity.this, MainActivity.class);
                        break;
                }
            }
        }, R.id.tv_cancel, R.id.tv_more);

        viewDelegate.binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                doQuery(FIRST_PAGE_INDEX);
            }
        });

        viewDelegate.binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Loading stops when no page data has arrived yet or the last page is already
                // shown. For example, with pages = 3, currentPage 3 ends the load, while
                // currentPage 1 requests page 2.
                if (pageInfo == null || currentPage == pageInfo.getPages()) {
                    refreshLayout.finishLoadMore();
                } else {
                    doQuery(currentPage + 1);
                }
            }
        });

        viewDelegate.titleBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    // A blank or whitespace-only entry is ignored, and the previous searchData is
                    // kept.
                    if (TextUtils.isEmpty(viewDelegate.titleBinding.etSearch.getText().toString().trim())) {
                        return false;
                    }
                    searchData = viewDelegate.titleBinding.etSearch.getText().toString().trim();
                    // The trimmed text is saved to search history before the new query is sent,
                    // and the keyboard is hidden first.
                    viewDelegate.saveHistoryToCache(new SearchHistory(searchData));
                    APKUtil.hideSoftInputFromWindow(DecorationSearchResultActivity.this);
                    doQuery(FIRST_PAGE_INDEX);
                }
                // Returns false in every case, so the editor action is never reported as consumed.
                return false;
            }
        });
    }

    private void doQuery(int pageIndex) {
        logic.searchList(id, searchData, pageIndex);
    }

    @Override
    protected void onSuccess(int requestId, Object data, String msg) {
        super.onSuccess(requestId, data, msg);
        switch (requestId){
            // hideLoadView runs before the data is read, so the loading view clears even when the
            // response carries no list.
            case R.id.decoration_searchList:
                viewDelegate.hideLoadView();
                DecorationSearchRes decorationSearchRes = (DecorationSearchRes) data;
                PageResult<DecorationCompany> pageResult = decorationSearchRes.getList();
                List<DecorationCompany> recommendList = decorationSearchRes.getRecommend();
                // A non-empty recommendation list takes priority. It is shown instead of the paged
                // list, and pageInfo and currentPage keep their old values.
                if (recommendList != null && recommendList.size() > 0) {
                    viewDelegate.bindRecommentInfo(recommendList);
                } else {
                    if (pageResult != null) {
                        pageInfo = pageResult.getPage();
                        if (pageInfo != null) {
                            // currentPage follows the page number the server reports, so the next
                            // load-more asks for the page after it.
                            currentPage = pageInfo.getPageNo();
                        }
                        viewDelegate.bindInfo(pageResult);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onFailure(int requestId, Object data, String errorCode, String msg) {
        super.onFailure(requestId, data, errorCode, msg);
        switch (requestId){
            case R.id.decoration_searchList:
                // The retry on the error view restarts from page 1 with the current search text.
                viewDelegate.showLoadError(msg, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        doQuery(FIRST_PAGE_INDEX);
                    }
                });
                break;
            default:
                break;
        }
    }
}
