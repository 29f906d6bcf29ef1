/*
 * Shows FreeShippingBean rows in a vertical list and builds the adapter the first time initData
 * runs.
 */
package com.misavik.qz.ui.tao.view;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.misavik.qz.R;
import com.misavik.qz.api.tao.bean.FreeShippingBean;
import com.misavik.qz.base.NoTitleBarDelegate;
import com.misavik.qz.databinding.FragmentFreeShippingBinding;
import com.misavik.qz.ui.tao.adapter.FreeShippingAdapter;

import java.util.List;

public class FreeShippingFragDelegate extends NoTitleBarDelegate {
    public FragmentFreeShippingBinding binding;
    private FreeShippingAdapter mAdapter;

    @Override
    public Object getContentLayout() {
        return R.layout.fragment_free_shipping;
    }

    @Override
    public void initWidget() {
        super.initWidget();

        binding = FragmentFreeShippingBinding.bind(getContentView());
    }

    /**
     * Page 1 clears the list and notifies the removal before adding rows, and later pages append;
     * with 20 existing rows, a page 2 of 10 notifies insertion from 20 to 30.
     */
    public void initData(List<FreeShippingBean> dataList, int page) {
        if (mAdapter == null) {
            mAdapter = new FreeShippingAdapter(getActivity());
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
            binding.recyclerView.setAdapter(mAdapter);
        }

        List<FreeShippingBean> beanList = mAdapter.getList();
        if (page == 1) {
            mAdapter.notifyItemRangeRemoved(0, beanList.size());
            beanList.clear();
        }
        int positionStart = beanList.size();
        beanList.addAll(dataList);
        mAdapter.notifyItemRangeInserted(positionStart, beanList.size() - positionStart);
    }
}
