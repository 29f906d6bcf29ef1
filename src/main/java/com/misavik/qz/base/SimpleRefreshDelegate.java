/*
 * Paging helper over LoadSirDelegate that applies one server PageResult to a CommonAdapter and a
 * SmartRefreshLayout. Page 1 replaces the list and ends the refresh, later pages append and end
 * load-more. The subclass's showEmptyView and showSuccessView switch the page state.
 */
package com.misavik.qz.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fondesa.recyclerviewdivider.RecyclerViewDivider;
import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.util.APKUtil;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public abstract class SimpleRefreshDelegate extends LoadSirDelegate {

    /**
     * Overwritten from the server's pageNo in bindInfo, not advanced here.
     */
    public int currentPage = 1;//当前页数

    //为RecyclerView添加分割线
    public void setRecyclerViewDivider(RecyclerView rv) {
        RecyclerViewDivider
                .with(getActivity())
                .color(CommonUtil.getColor(R.color.color_f5f5f5))
                .size(APKUtil.dip2px(getActivity(),1.0f))
                .hideLastDivider()
                .build()
                .addTo(rv);
    }

    /**
     * A null result or page is ignored, and refreshLayout must be non-null otherwise. Example:
     * page 1 of 3 with items sets the list, ends the refresh, enables load-more and clears
     * no-more-data. Page 3 of 3 appends and ends with no more data.
     */
    public <T> void bindInfo(PageResult<T> pageResult, CommonAdapter adapter, SmartRefreshLayout refreshLayout) {
        if (pageResult == null || pageResult.getPage() == null) {
            return;
        }
        PageInfo pageInfo = pageResult.getPage();
        currentPage = pageInfo.getPageNo();
        if (adapter != null && pageResult.getResult() != null && pageResult.getResult().size() > 0) {
            List<T> result = pageResult.getResult();
            if (currentPage == 1) {
                adapter.setDataSource(result);
            } else {
                adapter.appendData(result);
            }
            adapter.notifyDataSetChanged();
            if (currentPage == 1 && (result == null || result.size() == 0)) {
                showEmptyView();
                refreshLayout.finishRefresh();
            } else {
                showSuccessView();
                if (currentPage == 1) {
                    refreshLayout.finishRefresh();
                    refreshLayout.setEnableLoadMore(true);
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
            // A page number of 0 or zero records also counts as an empty first page; an empty
            // later page just ends load-more. Either way load-more is then disabled.
            if (currentPage == 1 || currentPage == 0 || pageInfo.getRecords() == 0) {
                showEmptyView();
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMore();
            }
            refreshLayout.setEnableLoadMore(false);
        }
    }

    @Override
    protected View getTitleView() {
        return null;
    }

    protected abstract void showEmptyView();

    protected abstract void showSuccessView();
}
