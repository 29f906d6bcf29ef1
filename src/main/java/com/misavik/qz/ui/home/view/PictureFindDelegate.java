/*
 * Shows a paged list of picture entries with a floating button that jumps back to the top. A
 * scroll listener records, once, how many rows fit on the first screen and shows the button only
 * when scrolling stops past that point. bindInfo uses the page number from each response to
 * replace or append rows and to close the refresh or load-more gesture, and falls back to the base
 * class's empty state when nothing usable arrives. initWidget must run before bindInfo, since it
 * creates binding and adapter.
 */
package com.misavik.qz.ui.home.view;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.misavik.common.util.ClickChecker;
import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.PictureFind;
import com.misavik.qz.base.NoTitleBarDelegate;
import com.misavik.qz.base.PageInfo;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.databinding.FragmentPictureFindBinding;
import com.misavik.qz.ui.home.adapter.PictureFindAdapter;

import java.util.List;

public class PictureFindDelegate extends NoTitleBarDelegate {

    public PictureFindAdapter adapter;
    public FragmentPictureFindBinding binding;

    /**
     * Page number last reported by the server; 1 means the list was refreshed rather than
     * extended.
     */
    public int currentPage = 1;
    /**
     * Position of the last row visible at the first scroll-state change, used as the threshold for
     * the top button. 0 means not yet captured, so it is read again on later changes.
     */
    int visibleTotalCount;

    @Override
    public Object getContentLayout() {
        return R.layout.fragment_picture_find;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = FragmentPictureFindBinding.bind(getContentView());
        adapter = new PictureFindAdapter(getActivity(), R.layout.item_picture_find_list);
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rv.setAdapter(adapter);
        binding.refreshLayout.setBackgroundColor(getResources().getColor(R.color.color_ffffff));
        binding.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The cast matches the LinearLayoutManager set in initWidget.
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                if (visibleTotalCount == 0) {
                    visibleTotalCount = linearLayoutManager.findLastVisibleItemPosition();
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Checked only when scrolling stops. With a threshold of 4, stopping with row
                    // 2 first keeps the button hidden, and stopping with row 6 first shows it.
                    if (firstVisibleItem < visibleTotalCount) {
                        binding.itvSticky.setVisibility(View.GONE);
                    } else {
                        binding.itvSticky.setVisibility(View.VISIBLE);
                    }
                }

            }
        });
        setOnClickListener(v -> {
            if (ClickChecker.check(v)) {
                return;
            }
            if (v.getId() == R.id.itv_sticky) {
                // scrollToPosition jumps to the first row without animating the scroll.
                binding.rv.scrollToPosition(0);
            }
        }, R.id.itv_sticky);
    }

    public void bindInfo(PageResult<PictureFind> data) {
        // Rows are only bound when the response has a non-empty result list and page info;
        // otherwise the empty branch below runs.
        if (data != null && adapter != null && data.getResult() != null && data.getResult().size() > 0
        && data.getPage() !=null) {
            PageInfo page = data.getPage();
            if (page != null) {
                currentPage = page.getPageNo();
            }
            List<PictureFind> dataList = data.getResult();

            // Page 1 replaces the rows; any later page is appended.
            if (currentPage == 1) {
                adapter.setDataSource(dataList);
            } else {
                adapter.appendData(dataList);
            }
            adapter.notifyDataSetChanged();
            //设置空视图时
            if (currentPage == 1 && (dataList == null || dataList.size() == 0)) {
                showEmptyView();
                binding.refreshLayout.finishRefresh();
            } else {
                if (currentPage == 1) {
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.setEnableLoadMore(true);
                    // When page 1 is also the last page, the footer is marked as having no more
                    // data straight away.
                    if (currentPage == page.getPages()) {
                        binding.refreshLayout.setNoMoreData(true);
                    } else {
                        binding.refreshLayout.setNoMoreData(false);
                    }
                } else if (currentPage == page.getPages()) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
            }
        } else {

            // On the first page, or while a header refresh is running, the empty state is shown
            // and the refresh ends; otherwise only the load-more spinner ends. Load-more is
            // switched off either way until a later non-empty first page turns it back on.
            if (currentPage == 1 || binding.refreshLayout.getState().isHeader) {
                showEmptyView();
                binding.refreshLayout.finishRefresh();
            } else {
                binding.refreshLayout.finishLoadMore();
            }
            binding.refreshLayout.setEnableLoadMore(false);
        }
    }

    /**
     * Uses the base class's empty-state display; unlike the other screens, the list's visibility
     * is not changed here.
     */
    protected void showEmptyView() {
        showLoadEmpty();
    }

}
