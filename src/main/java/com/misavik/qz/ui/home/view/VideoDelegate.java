/*
 * Fills one recycler with either video items or circle items, a page at a time. initData and
 * initNewData take the same steps with different adapters. They mark the end of data by page size
 * and build and attach the adapter on the first call. Then they clear the list for page 1 or
 * append for later pages.
 */
package com.misavik.qz.ui.home.view;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.misavik.qz.R;
import com.misavik.qz.api.circle.bean.CircleListBean;
import com.misavik.qz.api.home.bean.VideoBean;
import com.misavik.qz.base.NoTitleBarLoadSirDelegate;
import com.misavik.qz.databinding.FragmentVideoBinding;
import com.misavik.qz.ui.adapter.VideoDryGoodsAdapter;
import com.misavik.qz.ui.home.adapter.VideoAdapter;
import com.misavik.qz.utils.Utils;

import java.util.List;

public class VideoDelegate extends NoTitleBarLoadSirDelegate {

    public FragmentVideoBinding binding;


    private VideoDryGoodsAdapter videoDryGoodsAdapter;
    private VideoAdapter mAdapter;

    @Override
    public Object getContentLayout() {
        binding = FragmentVideoBinding.inflate(LayoutInflater.from(getActivity()));
        getLoadService(binding.getRoot());
        return loadService.getLoadLayout();
    }


    @Override
    public void initWidget() {
        super.initWidget();
    }

    public void initData(List<VideoBean> list, int current, int type) {
        // A page with fewer than 10 items is taken as the last one and turns load-more off; a full
        // page only ends the current load-more.
        if (list.size() < 10) {
            binding.smartRefreshLayout.setNoMoreData(true);
        } else {
            binding.smartRefreshLayout.finishLoadMore();
        }
        // The recycler is set up only when the adapter is first made, so the divider decoration is
        // added once.
        if (mAdapter == null) {
            mAdapter = new VideoAdapter(getActivity(), type);
            binding.recycler.setItemAnimator(null);
            binding.recycler.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
            binding.recycler.addItemDecoration(Utils.getRecyclerViewDivider(getActivity(), R.drawable.raiders_inset));
            binding.recycler.setAdapter(mAdapter);
        }
        List<VideoBean> list1 = mAdapter.getList();
        if (current == 1) {
            // Removal is reported with the old size before clearing, then the new items are
            // inserted from the resulting position. Example: 25 shown and a page-1 result of 10
            // removes 0..24 and inserts 0..9; with current 2 the 10 are inserted at 25 instead.
            mAdapter.notifyItemRangeRemoved(0, list1.size());
            list1.clear();
        }
        int position = list1.size();
        list1.addAll(list);
        mAdapter.notifyItemRangeInserted(position, list.size());
    }
    public void initNewData(List<CircleListBean> list, int current, int type) {
        if (list.size() < 10) {
            binding.smartRefreshLayout.setNoMoreData(true);
        } else {
            binding.smartRefreshLayout.finishLoadMore();
        }
        if (videoDryGoodsAdapter == null) {
            videoDryGoodsAdapter = new VideoDryGoodsAdapter(getActivity(), type);
            binding.recycler.setItemAnimator(null);
            binding.recycler.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
            binding.recycler.addItemDecoration(Utils.getRecyclerViewDivider(getActivity(), R.drawable.raiders_inset));
            binding.recycler.setAdapter(videoDryGoodsAdapter);
        }
        List<CircleListBean> list1 = videoDryGoodsAdapter.getList();
        // Same replace-or-append rule as initData, applied to the circle list.
        if (current == 1) {
            videoDryGoodsAdapter.notifyItemRangeRemoved(0, list1.size());
            list1.clear();
        }
        int position = list1.size();
        list1.addAll(list);
        videoDryGoodsAdapter.notifyItemRangeInserted(position, list.size());
    }

}
