/*
 * Shows paged search results for the query passed in the "searchData" extra, filtered by a type
 * picked from a popup list. selectPosition indexes searchTypeList and supplies the tag_id for
 * every query, while currentPage and pageInfo are taken from each successful response and drive
 * load-more. A new keyboard search, a type change, pull-to-refresh and the error retry all restart
 * at page 1. Tapping a result opens a detail screen chosen by the result's type string.
 */
package com.misavik.qz.ui.home.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.misavik.common.framework.ui.adapter.recyclerview.OnItemClickListener;
import com.misavik.common.util.APKUtil;
import com.misavik.common.util.ClickChecker;
import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.SearchHistory;
import com.misavik.qz.api.home.bean.SearchResult;
import com.misavik.qz.api.home.bean.SearchType;
import com.misavik.qz.base.BaseActivity;
import com.misavik.qz.base.PageInfo;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.logic.home.HomeLogic;
import com.misavik.qz.ui.home.view.SearchResultDelegate;
import com.misavik.qz.ui.home.widget.SearchTypePop;
import com.misavik.qz.utils.UtilMap;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * 搜索结果页
 */
public class SearchResultActivity extends BaseActivity<SearchResultDelegate> {
    HomeLogic logic;
    PageInfo pageInfo;
    String searchData;
    List<SearchType> searchTypeList;
    /**
     * Index into searchTypeList; it starts at 0, so the list needs at least one entry before the
     * first query.
     */
    int selectPosition = 0;

    final int FIRST_PAGE_INDEX = 1;
    /**
     * Page number reported by the last successful response, used to decide whether load-more has a
     * next page.
     */
    int currentPage = 1;

    @Override
    protected Class<SearchResultDelegate> getDelegateClass() {
        return SearchResultDelegate.class;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        logic = findLogic(new HomeLogic(this));
        // getExtras() must be non-null here, so the intent has to carry the "searchData" extra.
        searchData = getIntent().getExtras().getString("searchData");
        // The list is fetched before initData, setArrow and doQuery because each of them indexes
        // it by selectPosition.
        searchTypeList = viewDelegate.getSearchTypeList();
        viewDelegate.initData(searchData);
        // The arrow shows true while no popup is open; it is set to false while the type popup is
        // showing.
        setArrow(true);
        doQuery(FIRST_PAGE_INDEX);

        viewDelegate.setOnClickListener(view -> {
            if (ClickChecker.check(view)) return;
            switch (view.getId()) {
                case R.id.iv_back:
                    finish();
                    break;
                case R.id.ll_type:
                    APKUtil.hideSoftInputFromWindow(SearchResultActivity.this);
                    // The keyboard is hidden first, and the popup is built and anchored to the
                    // view 200 ms later.
                    view.postDelayed(() -> {
                        SearchTypePop pop = new SearchTypePop(SearchResultActivity.this, new SearchTypePop.ItemClickCallBack() {
                            @Override
                            public void click(int select) {
                                // Picking a type updates the index, marks only that entry
                                // selected, resets the arrow, logs the chosen tag with the source
                                // page, resets the delegate to page 1 and queries page 1.
                                selectPosition = select;
                                setSelected();
                                setArrow(true);
                                MobclickAgent.onEvent(getmContext(),
                                        "main_search_screen",
                                        new UtilMap().putX("screenType", searchTypeList.get(selectPosition).getTag())
                                                .putX("frompage", getFromPage()));
                                viewDelegate.setCurrentPage(FIRST_PAGE_INDEX);
                                doQuery(FIRST_PAGE_INDEX);
                            }

                            @Override
                            public void dismiss() {
                                setArrow(true);
                            }
                        });
                        setArrow(false);
                        pop.setData(searchTypeList);
                        pop.showPopupWindow(view);
                    }, 200);
                    break;
            }
        }, R.id.ll_type, R.id.iv_back);

        viewDelegate.refreshLayout.setOnRefreshListener(refreshLayout -> doQuery(FIRST_PAGE_INDEX));

        viewDelegate.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            PageInfo pageInfo = this.pageInfo;
            if (pageInfo != null) {
                // Example: with 3 pages and currentPage 2 the next load-more requests page 3; once
                // a response reports page 3, the next pull just finishes without a request.
                if (currentPage == pageInfo.getPages()) {
                    refreshLayout.finishLoadMore();
                } else {
                    doQuery(currentPage + 1);
                }
            }

        });

        viewDelegate.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Only non-blank, trimmed input replaces searchData and is saved to history.
                // Returning false leaves the editor action unconsumed.
                if (!TextUtils.isEmpty(viewDelegate.etSearch.getText().toString().trim())) {
                    searchData = viewDelegate.etSearch.getText().toString().trim();
                    //保存缓存
                    viewDelegate.saveHistoryToCache(new SearchHistory(searchData));
                    APKUtil.hideSoftInputFromWindow(SearchResultActivity.this);
                    doQuery(FIRST_PAGE_INDEX);
                }
            }
            return false;
        });
        viewDelegate.rv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onCommonItemClick(View view, int position) {
                SearchResult item = viewDelegate.adapter.getItem(position);
                // Results with an empty type are ignored. "picture", "strategy", "meijia" and
                // "vedio" each open their own screen; any other non-empty type is logged but opens
                // nothing.
                if (!TextUtils.isEmpty(item.getType())) {
                    MobclickAgent.onEvent(getmContext(), "main_search_detail", new UtilMap()
                            .putX("frompage", getFromPage()));
                    if ("picture".equals(item.getType())) {
                        // Picture and strategy screens take the id as a string; meijia and vedio
                        // pass it directly.
                        PictureListDetailActivity.actionStart(SearchResultActivity.this, String.valueOf(item.getId()));
                    } else if ("strategy".equals(item.getType())) {
                        RaidersDetailsActivity.gotoRaidersDetailsActivity(String.valueOf(item.getId()));
                    } else if ("meijia".equals(item.getType())) {
                        CaseDetailActivity.gotoCaseDetailActivity(item.getId(), 0);
                    } else if ("vedio".equals(item.getType())) {
                        VideoDetailActivity.gotoVideoDetailActivity(item.getId());
                    }
                }
            }
        });
    }

    /**
     * Each query uses the current searchData and the tag_id of the selected type, so changing
     * either and calling this restarts the listing.
     */
    final void doQuery(int page) {
        logic.searchList(searchData, searchTypeList.get(selectPosition).getTag_id(), page);
    }

    @Override
    protected void onSuccess(int id, Object data, String msg) {
        super.onSuccess(id, data, msg);
        switch (id) {
            case R.id.home_search_list:
                viewDelegate.hideLoadView();
                // A null response leaves pageInfo and currentPage unchanged. A response without
                // page info sets pageInfo to null, after which load-more sends no request.
                PageResult<SearchResult> bean = (PageResult<SearchResult>) data;
                if (bean != null) {
                    pageInfo = bean.getPage();
                    if (pageInfo != null) {
                        currentPage = pageInfo.getPageNo();
                    }
                }
                viewDelegate.bindInfo(bean);
                break;
        }
    }

    @Override
    protected void onFailure(int id, Object data, String code, String msg) {
        super.onFailure(id, data, code, msg);
        switch (id) {
            case R.id.home_search_list:
                // The retry always asks for page 1, whichever page failed.
                viewDelegate.showLoadError(msg, view -> doQuery(FIRST_PAGE_INDEX));
                break;
        }
    }

    final void setSelected() {
        // Exactly one entry, the one at selectPosition, ends up selected; all others are cleared.
        for (int i = 0; i < searchTypeList.size(); i++) {
            if (i == selectPosition) {
                searchTypeList.get(i).setSelected(true);
            } else {
                searchTypeList.get(i).setSelected(false);
            }
        }
    }

    final void setArrow(boolean up) {
        // The delegate receives both the arrow direction and the selected type, so the filter
        // header reflects the current choice.
        viewDelegate.setFilterArrow(up, searchTypeList.get(selectPosition));
    }
}
