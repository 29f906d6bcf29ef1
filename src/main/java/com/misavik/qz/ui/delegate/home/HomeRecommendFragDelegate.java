/*
 * Shows the home recommendation feed in a two-column staggered grid. Each page passed in is
 * appended, and a reset load clears the feed first. It also flips the collect state and count of
 * the item matching a collection event.
 */
package com.misavik.qz.ui.delegate.home;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.misavik.qz.adapter.home.HomeRecommendAdapter;
import com.misavik.qz.base.NoTitleBarDelegate;
import com.misavik.qz.bean.local.home.HomeIsCollectionBean;
import com.misavik.qz.bean.request.HomeRecommendBean;
import com.misavik.qz.databinding.FragmentHomeRecommendBinding;

import java.util.List;

public class HomeRecommendFragDelegate extends NoTitleBarDelegate {

    public FragmentHomeRecommendBinding binding;
    private HomeRecommendAdapter mAdapter;
    /**
     * The adapter position last updated by refreshData.
     */
    int position;
    private List<Integer> mIntegerList;

    @Override
    public Object getContentLayout() {
        binding = FragmentHomeRecommendBinding.inflate(LayoutInflater.from(getActivity()));
        return binding.getRoot();
    }

    @Override
    public void initWidget() {
        super.initWidget();

    }

    public void initRecommend(int end, int finalLaunchType, List<HomeRecommendBean> dataList) {

        // A page shorter than 10 items is taken as the last; e.g. 7 items turn off load-more,
        // while 10 only end the current load.
        if (dataList.size() < 10) {
            binding.smartRefreshLayout.setNoMoreData(true);
        } else {
            binding.smartRefreshLayout.finishLoadMore();
        }

        if (mAdapter == null) {
            mAdapter = new HomeRecommendAdapter();
            // The item animator is removed, so range removals and inserts redraw without
            // animation.
            binding.recycler.setItemAnimator(null);
            binding.recycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            binding.recycler.setAdapter(mAdapter);
        }
        List<HomeRecommendBean> items = mAdapter.getData();
        if (finalLaunchType == 1) {//清空所有数据
            // The removal is announced before clearing, while items.size() still holds the old
            // count.
            mAdapter.notifyItemRangeRemoved(0, items.size());
            items.clear();
            if (mIntegerList != null) {
                mIntegerList.clear();
            }
        }

        // New items go after the existing ones; e.g. 20 shown plus 10 new notifies positions 20 to
        // 29.
        int startIndex = items.size();
        items.addAll(dataList);
        mAdapter.notifyItemRangeInserted(startIndex, dataList.size());

    }

    public void refreshData(HomeIsCollectionBean homeIsCollectionBean) {
        // Acts only when the event's item id equals the id the adapter reports, and updates the
        // item at the adapter's stored position.
        if (homeIsCollectionBean.getItemId().equals(mAdapter.getItemId())) {
            position = mAdapter.getPosition();
            HomeRecommendBean item = mAdapter.getItem(position);
            // A collection value of 1 sets state 2 and lowers the count; any other value sets
            // state 1 and raises it. E.g. 5 collects become 4 or 6.
            item.setIsCollect(homeIsCollectionBean.isCollection() == 1 ? 2 : 1);
            item.setCollects(homeIsCollectionBean.isCollection() == 1 ? item.getCollects() - 1 : item.getCollects() + 1);
            mAdapter.notifyItemChanged(position);
        }
    }
}
