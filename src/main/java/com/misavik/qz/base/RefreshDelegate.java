/*
 * Base delegate for a paged list: a SmartRefreshLayout around a RecyclerView with a 1 dp divider.
 * initWidget finds both views, sets the layout manager and the subclass's adapter, and adds the
 * divider. bindInfo then takes each PageResult: it replaces the data on page 1, appends it on
 * later pages, and ends the refresh or load-more gesture with the matching no-more-data state. An
 * empty result shows the empty view and turns load-more off until a non-empty first page arrives.
 */
package com.misavik.qz.base;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fondesa.recyclerviewdivider.RecyclerViewDivider;
import com.misavik.common.framework.ui.activity.view.AppDelegate;
import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.util.APKUtil;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 创建列表用的Delegate
 */
public abstract class RefreshDelegate extends AppDelegate {

    public SmartRefreshLayout refreshLayout;
    public RecyclerView rv;

    /**
     * Page number last reported by the server through bindInfo; it starts at 1.
     */
    public int currentPage = 1;

    CommonAdapter adapter;

    /**
     * True while load-more is off because of an empty result, so only that is turned back on
     * (a list whose subclass turned load-more off keeps it off).
     */
    private boolean loadMoreOffForEmpty;

    protected void setDivider() {
        RecyclerViewDivider.with(getActivity())
                .color(CommonUtil.getColor(R.color.color_f5f5f5))
                .size(APKUtil.dip2px(getActivity(), 1.0F))
                .hideLastDivider()
                .build()
                .addTo(rv);
    }

    @Override
    public Object getContentLayout() {
        // A getLayoutId of 0 selects the default list layout. Any other id must hold views with
        // the ids refresh_layout and rv, since initWidget looks both up.
        return getLayoutId() == 0 ? R.layout.layout_refresh_list : getLayoutId();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        refreshLayout = getContentView().findViewById(R.id.refresh_layout);
        rv = getContentView().findViewById(R.id.rv);
        // getLayoutManager is called a second time when it returns non-null, so a subclass that
        // builds a new manager on each call gets the second one.
        rv.setLayoutManager(getLayoutManager() == null ? new LinearLayoutManager(getActivity()) : getLayoutManager());
        // With a null adapter, bindInfo sends every result to the empty branch.
        adapter = getAdapter();
        setDivider();
        rv.setAdapter(adapter);
    }

    public <T> void bindInfo(PageResult<T> pageResult) {
        if (pageResult != null && pageResult.getPage() != null) {
            PageInfo page = pageResult.getPage();
            // currentPage follows the server, so a page-1 result replaces the list even after
            // later pages were shown.
            currentPage = page.getPageNo();
            if (adapter != null && pageResult.getResult() != null && pageResult.getResult().size() > 0) {
                List<T> data = pageResult.getResult();
                if (currentPage == 1) {
                    adapter.setDataSource(data);
                } else {
                    adapter.appendData(data);
                }
                adapter.notifyDataSetChanged();
                if (currentPage == 1 && (data == null || data.size() == 0)) {
                    showEmptyView();
                    refreshLayout.finishRefresh();
                } else if (currentPage == 1) {
                    refreshLayout.finishRefresh();
                    if (loadMoreOffForEmpty) {
                        loadMoreOffForEmpty = false;
                        refreshLayout.setEnableLoadMore(true);
                    }
                    // Equality with the total page count marks the last page; page 3 of 3 sets
                    // no-more-data, and page 2 of 3 clears it.
                    if (currentPage == page.getPages()) {
                        refreshLayout.setNoMoreData(true);
                    } else {
                        refreshLayout.setNoMoreData(false);
                    }
                } else if (currentPage == page.getPages()) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    refreshLayout.finishLoadMore();
                }
            } else {
                // A first page numbered 1 or 0, or a zero record count, means there is nothing to
                // show; any other empty page only ends the load-more.
                if (currentPage == 1 || currentPage == 0 || page.getRecords() == 0) {
                    showEmptyView();
                    refreshLayout.finishRefresh();
                } else {
                    refreshLayout.finishLoadMore();
                }
                // Any empty result turns load-more off; the next non-empty first page turns it
                // back on.
                refreshLayout.setEnableLoadMore(false);
                loadMoreOffForEmpty = true;
            }
        }
    }

    protected void showEmptyView() {
        showLoadEmpty(getEmptyMsg());
    }

    protected String getEmptyMsg() {
        return null;
    }

    protected int getLayoutId() { return 0;}

    protected abstract RecyclerView.LayoutManager getLayoutManager();

    protected abstract CommonAdapter getAdapter();
}
