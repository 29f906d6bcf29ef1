/*
 * Shows a paged goods list. On its first call initList creates the adapter and attaches it to the
 * RecyclerView. After that, page 1 replaces the content and later pages append to it. The
 * adapter's list is edited in place, and range notifications are sent instead of a full refresh.
 */
package com.misavik.qz.ui.home.view;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.misavik.qz.R;
import com.misavik.qz.api.tao.bean.TodayGoodsBean;
import com.misavik.qz.base.NoTitleBarDelegate;
import com.misavik.qz.databinding.FragmentBigNameBenefitsBinding;
import com.misavik.qz.ui.home.adapter.BigNameBenefitsAdapter;

import java.util.List;

public class BigNameBenefitsFragDelegate extends NoTitleBarDelegate {

    public FragmentBigNameBenefitsBinding binding;

    private BigNameBenefitsAdapter mAdapter;

    @Override
    public Object getContentLayout() {
        return R.layout.fragment_big_name_benefits;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = FragmentBigNameBenefitsBinding.bind(getContentView());
    }

    public void initList(List<TodayGoodsBean> list, int page, boolean isVip) {
        if (mAdapter == null) {
            // The VIP flag is read only when the adapter is created, so later calls cannot change
            // it.
            mAdapter = new BigNameBenefitsAdapter(getActivity(), isVip);
            binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.recycler.setItemAnimator(new DefaultItemAnimator());
            binding.recycler.setAdapter(mAdapter);
        }

        List<TodayGoodsBean> mList = mAdapter.getList();

        if (page == 1) {
            mAdapter.notifyItemRangeRemoved(0, mList.size());
            mList.clear();
        }

        int oldSize = mList.size();
        mList.addAll(list);
        // Example: with 10 items shown, a page 2 of 8 items notifies rows 10 to 17 as inserted.
        mAdapter.notifyItemRangeInserted(oldSize, list.size());
    }
}
