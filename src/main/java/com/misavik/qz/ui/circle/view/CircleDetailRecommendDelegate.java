/*
 * Shows a two-column staggered feed of recommended posts, with loading more enabled but
 * pull-to-refresh disabled. initList adds pages of results, and refreshData updates one card's
 * like and collect state in place.
 */
package com.misavik.qz.ui.circle.view;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.misavik.qz.R;
import com.misavik.qz.api.circle.bean.CircleListBean;
import com.misavik.qz.base.NoTitleBarDelegate;
import com.misavik.qz.databinding.FragmentCircleDetailRecommendBinding;
import com.misavik.qz.ui.circle.adapter.CircleRecommendFallsAdapter;
import com.misavik.qz.utils.Constant;

import java.util.List;

public class CircleDetailRecommendDelegate extends NoTitleBarDelegate {
    public FragmentCircleDetailRecommendBinding binding;


    private CircleRecommendFallsAdapter mAdapter;

    @Override
    public Object getContentLayout() {
        return R.layout.fragment_circle_detail_recommend;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = FragmentCircleDetailRecommendBinding.bind(getContentView());

        binding.smartRefreshLayout.setEnableRefresh(false);

        // The adapter, layout manager and animator are set up only once per delegate, even if
        // initWidget runs again.
        if (mAdapter == null) {
            mAdapter = new CircleRecommendFallsAdapter( getFragment(), Constant.CircleMsgType.TYPE_PICTURE_RECOMMEND);
            //瀑布流布局管理器
            binding.recycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            RecyclerView.ItemAnimator animator = new DefaultItemAnimator();
            ((DefaultItemAnimator) animator).setChangeDuration(0);
            binding.recycler.setItemAnimator(animator);
            binding.recycler.setAdapter(mAdapter);
        }
    }

    public void initList(int offset, List<CircleListBean> list) {
        // A page shorter than 10 items stops further loading; for example, 7 items set
        // no-more-data.
        if (list.size() < 10) {
            binding.smartRefreshLayout.setNoMoreData(true);
        }
        List<CircleListBean> listItem = mAdapter.getList();
        // Offset 0 means a fresh first page, so the existing rows are reported removed and cleared
        // first. Otherwise items are appended: 20 present plus 10 new gives
        // notifyItemRangeInserted(20, 10).
        if (offset == 0) {
            mAdapter.notifyItemRangeRemoved(0, listItem.size());
            listItem.clear();
        }
        int positionStart = listItem.size();
        listItem.addAll(list);
        mAdapter.notifyItemRangeInserted(positionStart, list.size());
    }

    public void refreshData(CircleListBean list, int position) {
        // Only the thumbs-up and collect counts and flags are copied, and position must be a valid
        // index in the adapter's list.
        CircleListBean listItem = mAdapter.getList().get(position);
        listItem.setThumbsup_count_total(list.getThumbsup_count_total());
        listItem.set_thumbsup(list.is_thumbsup());
        listItem.setCollect_count_total(list.getCollect_count_total());
        listItem.set_collect(list.is_collect());
        mAdapter.notifyItemChanged(position);
    }
}
