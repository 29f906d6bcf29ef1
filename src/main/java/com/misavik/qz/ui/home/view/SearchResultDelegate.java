/*
 * Drives the search result screen: a search box, a type filter, and a two-column staggered grid of
 * results inside a SmartRefreshLayout. initWidget creates the adapter, and until then bindInfo can
 * only take its empty-result path. bindInfo replaces or appends grid data by page number and stops
 * the matching refresh or load-more indicator, sharing currentPage with callers through
 * setCurrentPage. saveHistoryToCache keeps recent search terms as a JSON list of at most ten under
 * the key searchHistory through CommonUtil.
 */
package com.misavik.qz.ui.home.view;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.SearchHistory;
import com.misavik.qz.api.home.bean.SearchResult;
import com.misavik.qz.api.home.bean.SearchType;
import com.misavik.qz.base.PageInfo;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.ui.home.adapter.SearchResultAdapter;
import com.misavik.qz.widget.ImageTextView;
import com.misavik.qz.widget.ImgEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchResultDelegate extends SearchResultTitleDelegate {
    @BindView(R.id.et_search)
    public ImgEditText etSearch;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    public RecyclerView rv;
    public SearchResultAdapter adapter;
    @BindView(R.id.tv_type)
    ImageTextView tvType;

    /**
     * Page of the current results, starting at 1. Page 1 means replace the data and end a refresh;
     * higher pages mean append and end a load-more.
     */
    int currentPage = 1;

    /**
     * bindInfo's branch for a null or empty result reads this stored value, so it decides whether
     * that branch ends a refresh or a load-more.
     */
    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    @Override
    protected View getLoadView() {
        return refreshLayout;
    }

    @Override
    public Object getContentLayout() {
        return R.layout.activity_search_result;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        ((DefaultItemAnimator) rv.getItemAnimator()).setSupportsChangeAnimations(false);
        rv.setLayoutManager(layoutManager);
        adapter = new SearchResultAdapter(getActivity(), R.layout.item_search_list);
        rv.setAdapter(adapter);
    }

    public void initData(String keyword) {
        etSearch.setText(keyword);
        etSearch.clearFocus();
        etSearch.setDrawableClick(new ImgEditText.OnDrawableClick() {
            @Override
            public void rightDrawableClick() {
                etSearch.setText("");
            }

            @Override
            public void leftDrawableClick() {

            }
        });
    }

    /**
     * 保存历史记录
     *
     * @param searchHistory
     */
    public void saveHistoryToCache(SearchHistory searchHistory) {
        Gson gson = new Gson();
        String json = CommonUtil.getSysMap("searchHistory");
        List<SearchHistory> list = new ArrayList<>();
        if (!TextUtils.isEmpty(json)) {
            list = gson.fromJson(json, new TypeToken<List<SearchHistory>>() {
            }.getType());
        }
        // 如果有相同的，先删除
        if (list != null && list.size() > 0) {
            // Only the first entry with equal content is removed, so a repeated term moves to the
            // front instead of being listed twice.
            for (int i = 0; i < list.size(); i++) {
                if (searchHistory.getContent().equals(list.get(i).getContent())) {
                    list.remove(i);
                    break;
                }
            }
        }
        // 添加到搜索词列表第一位
        list.add(0, searchHistory);
        // Example: ten stored terms plus a new one make eleven, so the last and oldest is dropped.
        // The list grows by at most one per call, so one removal keeps it at ten.
        if (list.size() > 10) {
            list.remove(list.size() - 1);
        }
        CommonUtil.addSysMap("searchHistory", new Gson().toJson(list));
    }

    public void bindInfo(PageResult<SearchResult> list) {
        // A null page, a null or empty result list, or no adapter yet all go to the else branch at
        // the end.
        if (list != null && adapter != null && list.getResult() != null && list.getPage() != null
                && list.getResult().size() > 0) {
            PageInfo pageInfo = list.getPage();
            if (pageInfo != null) {
                // The page number returned in pageInfo, not the one stored before, decides the
                // rest: page 1 replaces the data and later pages are appended.
                currentPage = pageInfo.getPageNo();
            }
            List<SearchResult> resultList = list.getResult();
            if (currentPage == 1) {
                adapter.setDataSource(resultList);
            } else {
                adapter.appendData(resultList);
            }
            adapter.notifyDataSetChanged();
            if (currentPage == 1 && (resultList == null || resultList.size() == 0)) {
                showLoadEmpty();
                refreshLayout.finishRefresh();
            } else {
                // Example with getPages() of 3: page 1 ends the refresh and keeps load-more open,
                // page 2 ends a load-more normally, and page 3 ends it with no more data. A
                // one-page result sets no-more-data right after the refresh.
                if (currentPage == 1) {
                    refreshLayout.finishRefresh();
                    if (currentPage == pageInfo.getPages()) {
                        refreshLayout.setNoMoreData(true);
                    } else {
                        refreshLayout.setNoMoreData(false);
                    }
                } else {
                    if (currentPage == pageInfo.getPages()) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                }
            }
        } else {
            // Here the stored currentPage decides. An empty first page shows the empty state and
            // ends the refresh; an empty later page only ends the load-more.
            if (currentPage == 1) {
                showLoadEmpty();
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMore();
            }
        }
    }

    /**
     * Returns a new list on each call with five types keyed by an empty string, picture, meijia,
     * strategy and video. Only the first is created with true as a third argument.
     */
    public List<SearchType> getSearchTypeList() {
        List<SearchType> searchTypeList = new ArrayList<>();
        searchTypeList.add(new SearchType("", "综合", true));
        searchTypeList.add(new SearchType("picture", "美图"));
        searchTypeList.add(new SearchType("meijia", "案例"));
        searchTypeList.add(new SearchType("strategy", "攻略"));
        searchTypeList.add(new SearchType("video", "动态"));
        return searchTypeList;
    }

    public void setFilterArrow(boolean isUp, SearchType searchType) {
        tvType.setText(searchType.getTag());
        int drawableId = isUp ? R.drawable.icon_down : R.drawable.icon_up;
        tvType.setDrawable(drawableId, getActivity());
    }
}
