/*
 * Shows recommended pictures in a two-column staggered grid with paged loading. bindInfo takes
 * each page result: page 1 replaces the adapter data, later pages are appended, and the refresh
 * layout is finished with or without more data according to the page count. Pull-to-refresh is
 * disabled, and load-more is enabled only after a first page that has more pages. A scroll
 * listener posts sticky gone or visible events when scrolling stops, depending on whether the
 * first visible item is still inside the first screenful.
 */
package com.misavik.qz.ui.home.view;

import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.RecommendPictureList;
import com.misavik.qz.base.NoTitleBarDelegate;
import com.misavik.qz.base.PageInfo;
import com.misavik.qz.base.PageResult;
import com.misavik.qz.databinding.FragmentRecommendListBinding;
import com.misavik.qz.ui.home.adapter.RecommendPictureListAdapter;
import com.misavik.qz.utils.EventUtils;

import java.util.Arrays;
import java.util.List;

public class RecommendListDelegate extends NoTitleBarDelegate {

    public RecommendPictureListAdapter adapter;
    public FragmentRecommendListBinding binding;

    @Override
    public Object getContentLayout() {
        return R.layout.fragment_recommend_list;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = FragmentRecommendListBinding.bind(getContentView());
        adapter = new RecommendPictureListAdapter(getActivity(), R.layout.item_picture_list);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.frameContent.rv.setHasFixedSize(true);
        ((DefaultItemAnimator) binding.frameContent.rv.getItemAnimator()).setSupportsChangeAnimations(false);
        // No gap handling, so the layout manager does not move items between columns to fill gaps.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);

        binding.frameContent.rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
                // positions[0] is the first visible item in the first span, and positions[1] is
                // the largest last-visible position across spans. For last = [8, 7], sorting gives
                // [7, 8] and 8 is taken.
                int[] positions = new int[2];
                int[] first = new int[layoutManager.getSpanCount()];
                layoutManager.findFirstVisibleItemPositions(first);
                int[] last = new int[layoutManager.getSpanCount()];
                layoutManager.findLastVisibleItemPositions(last);
                positions[0] = first[0];
                Arrays.sort(last);
                positions[1] = last[last.length - 1];   //取最大值
                int firstCompletelyVisibleItemPosition = positions[0];
                // The threshold is captured on the first state change and stays fixed afterwards.
                if (visibleTotalCount == 0) {
                    visibleTotalCount = positions[1];
                }
                // State 0 is RecyclerView's idle state, so events are only posted once scrolling
                // stops.
                if (newState == 0) {
                    // For a threshold of 8, stopping with first visible item 5 posts gone, and
                    // stopping at 8 or more posts visible.
                    if (firstCompletelyVisibleItemPosition < visibleTotalCount) {
                        EventUtils.postMessage(R.id.event_sticky_gone);
                    } else {
                        EventUtils.postMessage(R.id.event_sticky_visible);
                    }
                }
            }
        });

        binding.frameContent.refreshLayout.setEnableRefresh(false);
        binding.frameContent.rv.setLayoutManager(layoutManager);
        binding.frameContent.rv.setAdapter(adapter);
    }

    /**
     * 0 means not yet captured.
     */
    int visibleTotalCount;

    public int currentPage = 1;
    public void bindInfo(PageResult<RecommendPictureList> list) {
        // Missing or empty data is treated as an empty list. The empty view shows only for page 1
        // or while the header is refreshing; otherwise just the load-more spinner ends. Load-more
        // is turned off in both cases.
        if (list == null || adapter == null || list.getResult()== null || list.getResult().size() <= 0|| list.getPage()==null) {
            if (currentPage == 1 || binding.frameContent.refreshLayout.getState().isHeader) {
                showEmptyView(true);
                binding.frameContent.refreshLayout.finishRefresh();
            } else {
                binding.frameContent.refreshLayout.finishLoadMore();
            }
            binding.frameContent.refreshLayout.setEnableLoadMore(false);
        } else {
            PageInfo pageInfo = list.getPage();
            if (pageInfo != null) {
                // The page number comes from the server, not from a local counter, and decides
                // between replace and append.
                currentPage = pageInfo.getPageNo();
            }

            List<RecommendPictureList> data = list.getResult();
            if (currentPage == 1) {
                adapter.setDataSource(data);
            } else {
                adapter.appendData(data);
            }
            adapter.notifyDataSetChanged();

            if (currentPage == 1) {
                if (data == null || data.size() == 0) {
                    showEmptyView(true);
                    binding.frameContent.refreshLayout.finishRefresh();
                    return;
                }
            }

            showEmptyView(false);

            if (currentPage == 1) {
                binding.frameContent.refreshLayout.finishRefresh();
                // If pages is 1, the first page is also the last, so no-more-data is set and
                // load-more stays as it was.
                if (currentPage == pageInfo.getPages()) { //当前页为最后一页，表示没有下一页了
                    binding.frameContent.refreshLayout.setNoMoreData(true);
                } else {
                    binding.frameContent.refreshLayout.setNoMoreData(false);
                    binding.frameContent.refreshLayout.setEnableLoadMore(true);
                }
            } else {
                //当前页为最后一页，表示没有下一页了
                if (currentPage == pageInfo.getPages()) {
                    binding.frameContent.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    binding.frameContent.refreshLayout.finishLoadMore();
                }
            }
        }
    }

    /**
     * Exactly one of the empty view and the list container is visible at a time.
     */
    protected void showEmptyView(boolean show) {
        binding.llEmpty.getRoot().setVisibility(show ? View.VISIBLE : View.GONE);
        binding.frameContent.getRoot().setVisibility(show ? View.GONE : View.VISIBLE);
    }
}
