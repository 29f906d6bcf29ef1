/*
 * Shows a vertical list of RaidersBean entries with inset dividers. initData sets up the adapter,
 * layout manager and decoration on its first call only, so they are not added twice.
 */
package com.misavik.qz.ui.home.view;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.RaidersBean;
import com.misavik.qz.base.NoTitleBarDelegate;
import com.misavik.qz.databinding.ActivityRaidersBinding;
import com.misavik.qz.ui.home.adapter.RaidersAdapter;
import com.misavik.qz.utils.Utils;

import java.util.List;

/**
 * description : 攻略
 */
public class RaidersDelegate extends NoTitleBarDelegate {

    public ActivityRaidersBinding binding;
    private RaidersAdapter mAdapater;

    @Override
    public Object getContentLayout() {
        return R.layout.activity_raiders;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = ActivityRaidersBinding.bind(getContentView());
    }

    /**
     * Requires initWidget to have run first. Each call replaces the contents of the adapter's own
     * list with data, in place, and then redraws the list.
     */
    public void initData(List<RaidersBean> data) {
        if (mAdapater == null) {
            mAdapater = new RaidersAdapter(getActivity());
            binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.recycler.addItemDecoration(Utils.getRecyclerViewDivider(getActivity(), R.drawable.raiders_inset));
            binding.recycler.setAdapter(mAdapater);
        }
        List<RaidersBean> list = mAdapater.getList();
        list.clear();
        list.addAll(data);
        mAdapater.notifyDataSetChanged();
    }
}
