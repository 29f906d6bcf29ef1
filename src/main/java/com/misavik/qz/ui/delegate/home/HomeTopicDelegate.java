/*
 * Shows home topic items in a two-column staggered grid with pull-to-refresh paging and updates
 * the collect state of one item in place. initList creates the adapter on first use, and
 * refreshData relies on it, so initList must have run before refreshData is called.
 */
package com.misavik.qz.ui.delegate.home;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.misavik.qz.base.NoTitleBarDelegate;
import com.misavik.qz.bean.local.home.HomeIsCollectionBean;
import com.misavik.qz.bean.request.HomeTopicDataBean;
import com.misavik.qz.databinding.FragmentHomeTopicDetailBinding;
import com.misavik.qz.ui.adapter.HomeTopicAdapter;

import java.util.List;

public class HomeTopicDelegate extends NoTitleBarDelegate {
    public FragmentHomeTopicDetailBinding binding;
    private HomeTopicAdapter mAdapter;
    int position;

    @Override
    public Object getContentLayout() {
        binding = FragmentHomeTopicDetailBinding.inflate(LayoutInflater.from(getActivity()));
        return binding.getRoot();
    }

    public void initList(int currentPage,List<HomeTopicDataBean> dataBeans) {
        // Fewer than 10 items marks the end of paging; otherwise the load-more spinner is simply
        // stopped.
        if (dataBeans.size() < 10) {
            binding.srfAdapterHomeTopic.setNoMoreData(true);
        } else {
            binding.srfAdapterHomeTopic.finishLoadMore();
        }
        if (mAdapter == null) {
            mAdapter = new HomeTopicAdapter();
            binding.rvAdapterHomeTopic.setItemAnimator(null);
            binding.rvAdapterHomeTopic.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            binding.rvAdapterHomeTopic.setAdapter(mAdapter);
        }
        List<HomeTopicDataBean> data = mAdapter.getData();
        // Page 1 clears the held items before appending, so a refresh replaces the list instead of
        // extending it.
        if (currentPage == 1) {
            mAdapter.notifyItemRangeRemoved(0, data.size());
            data.clear();
        }
        int oldLastPosition = data.size();
        data.addAll(dataBeans);
        mAdapter.notifyItemRangeInserted(oldLastPosition, dataBeans.size());
    }

    public void refreshData(HomeIsCollectionBean homeIsCollectionBean) {
        // Acts only when the event's item id equals the id the adapter holds, and then updates the
        // adapter's stored position.
        if (homeIsCollectionBean.getItemId().equals(mAdapter.getItemId())) {
            position = mAdapter.getPosition();
            HomeTopicDataBean item = mAdapter.getItem(position);
            // isCollection 1 sets the collect flag to 2 and lowers the count, e.g. 5 becomes 4;
            // any other value sets the flag to 1 and raises the count by one.
            item.setCollect(homeIsCollectionBean.isCollection() == 1 ? 2 : 1);
            item.setCollectCountTotal(homeIsCollectionBean.isCollection() == 1 ? item.getCollectCountTotal() - 1 : item.getCollectCountTotal() + 1);
            mAdapter.notifyItemChanged(position);
        }
    }
}
