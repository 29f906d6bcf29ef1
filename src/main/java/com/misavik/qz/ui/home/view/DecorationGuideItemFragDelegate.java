/*
 * Shows the items of one guide sub-tag in a single-column staggered list with paged loading.
 * initData takes one page of items and its page number. It builds the adapter on first use and
 * resets the list when given page 1. It then appends the new items and resets every item's display
 * type.
 */
package com.misavik.qz.ui.home.view;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.TagListBean;
import com.misavik.qz.base.NoTitleBarDelegate;
import com.misavik.qz.databinding.FragmentDecorationGuideItemBinding;
import com.misavik.qz.ui.home.adapter.DecorationGuideItemAdapter;
import com.misavik.qz.utils.Utils;

import java.util.List;

/**
 * <p>类描述：装修指南fragment Item</p>
 */
public class DecorationGuideItemFragDelegate extends NoTitleBarDelegate {

    public FragmentDecorationGuideItemBinding binding;
    private DecorationGuideItemAdapter mAdapter;

    @Override
    public Object getContentLayout() {
        return R.layout.fragment_decoration_guide_item;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = FragmentDecorationGuideItemBinding.bind(getContentView());
    }

    public void initData(List<TagListBean.ListBeanX.ListBean> list, int currentPage) {
        // A page with fewer than 10 items counts as the last one and stops further loading; a full
        // page just closes the load-more footer.
        if (list.size() < 10) {
            binding.smartRefreshLayout.setNoMoreData(true);
        } else {
            binding.smartRefreshLayout.finishLoadMore();
        }
        if (mAdapter == null) {
            mAdapter = new DecorationGuideItemAdapter(getActivity());
            // With no item animator, range inserts and removals apply at once without transitions.
            binding.recycler.setItemAnimator(null);
            binding.recycler.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
            binding.recycler.addItemDecoration(Utils.getRecyclerViewDivider(getActivity(), R.drawable.raiders_inset));
            binding.recycler.setAdapter(mAdapter);
        }
        List<TagListBean.ListBeanX.ListBean> mList = mAdapter.getList();
        // Page 1 clears what is shown before appending, so a reload replaces the list instead of
        // extending it.
        if (currentPage == 1) {
            mAdapter.notifyItemRangeRemoved(0, mList.size());
            mList.clear();
        }
        // New items start at the old size; e.g. 10 shown plus a page of 10 inserts positions 10 to
        // 19.
        int positionStart = mList.size();
        mList.addAll(list);
        // Every item is retyped by its overall index: indexes 0, 3, 6 and so on get 98 and the
        // rest get 99, so the pattern holds across pages.
        for (int i = 0; i < mList.size(); i++) {
            mList.get(i).setRaidersType(i % 3 == 0 ? 98 : 99);
        }
        mAdapter.notifyItemRangeInserted(positionStart, list.size());
    }
}
