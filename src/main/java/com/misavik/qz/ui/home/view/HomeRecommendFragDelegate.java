/*
 * Shows a paged list of HomeRecommendBean items in a RecyclerView inside a SmartRefreshLayout,
 * both injected through ButterKnife. Each loaded page goes to initRecommend. On the first call it
 * builds the adapter and layout. Page 1 resets the list, type 1 tags each item by its position,
 * and every page ends by appending its items with a ranged insert notification.
 */
package com.misavik.qz.ui.home.view;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.HomeRecommendBean;
import com.misavik.qz.base.NoTitleBarDelegate;
import com.misavik.qz.ui.home.adapter.HomeRecommendAdapter;
import com.misavik.qz.utils.Utils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class HomeRecommendFragDelegate extends NoTitleBarDelegate {
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.smartRefreshLayout)
    public SmartRefreshLayout mSmartRefreshLayout;
    private HomeRecommendAdapter mAdapter;
    /**
     * Ascending thresholds from Utils.getFib, used only for type 1. It is created on first need,
     * cleared on page 1, and otherwise only extended, so it covers the largest 1-based position
     * shown.
     */
    private List<Integer> mIntegerList;


    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_home_recommend;
    }


    @Override
    public void initWidget() {
        super.initWidget();
    }


    /**
     * Expects a non-null list and views that are already bound. Page 1 replaces all items, and any
     * other page appends.
     */
    public void initRecommend(int type, int page, List<HomeRecommendBean> list) {
        // A page shorter than 10 items, e.g. 7, is taken as the last one and turns off load-more.
        // A full page of 10 or more just ends the current load-more.
        if (list.size() < 10) {
            mSmartRefreshLayout.setNoMoreData(true);
        } else {
            mSmartRefreshLayout.finishLoadMore();
        }
        // The adapter and layout are set only once, so the type passed on the first call fixes the
        // column count for later pages.
        if (mAdapter == null) {
            mAdapter = new HomeRecommendAdapter(getActivity(), type);
            mRecycler.setItemAnimator(null);
            // Types 1, 3 and 4 get one column with a divider, and every other type gets two
            // staggered columns.
            if (type == 1 || type == 3 || type == 4) {
                mRecycler.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
                mRecycler.addItemDecoration(Utils.getRecyclerViewDivider(getActivity(), R.drawable.raiders_inset));
            } else {
                mRecycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            }
            mRecycler.setAdapter(mAdapter);
        }
        List<HomeRecommendBean> recommendBeanList = mAdapter.getRecommendBeanList();
        if (page == 1) {
            // The old size is read before clear() empties the list.
            mAdapter.notifyItemRangeRemoved(0, recommendBeanList.size());
            recommendBeanList.clear();
            if (mIntegerList != null) {
                mIntegerList.clear();
            }
        }
        // start is the index where the new page begins, used both for position numbering and for
        // the insert notification.
        int start = recommendBeanList.size();
        if (type == 1) {
            if (mIntegerList == null) {
                mIntegerList = new ArrayList<>();
            }
            int size = recommendBeanList.size() + list.size();
            // Values from Utils.getFib are appended from the next unused index while the list is
            // empty or its last value is below the new total count.
            if (mIntegerList.isEmpty() || mIntegerList.get(mIntegerList.size() - 1) < size) {
                while (mIntegerList.isEmpty() || mIntegerList.get(mIntegerList.size() - 1) < size) {
                    mIntegerList.add(Utils.getFib(mIntegerList.size()).intValue());
                }
            }
            for (int i = 0; i < list.size(); i++) {
                // Positions are 1-based over the whole list. With 10 items already shown, list
                // item 0 is position 11 and is marked 99 only if 11 is among the thresholds; every
                // other item gets 98.
                if (mIntegerList.contains(i + start + 1)) {
                    list.get(i).setRaidersType(99);
                } else {
                    list.get(i).setRaidersType(98);
                }
            }
        }
        recommendBeanList.addAll(list);
        mAdapter.notifyItemRangeInserted(start, list.size());
    }
}
