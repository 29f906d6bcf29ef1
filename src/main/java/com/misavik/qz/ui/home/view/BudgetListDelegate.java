/*
 * One budget category page: a fee header and an expandable list of groups with their children.
 * mDatas is the same list the adapter was given, so bindInfo adds rows to it and then asks the
 * adapter to rebuild. Clicking a group only redraws the list.
 */
package com.misavik.qz.ui.home.view;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.BudgetGroup;
import com.misavik.qz.api.home.bean.BudgetRes;
import com.misavik.qz.base.NoTitleBarDelegate;
import com.misavik.qz.databinding.FragmentBudgetListBinding;
import com.misavik.qz.ui.home.adapter.BudgetListAdapter;

import drawthink.expandablerecyclerview.bean.RecyclerViewData;
import drawthink.expandablerecyclerview.listener.OnRecyclerViewListener;

import java.util.ArrayList;
import java.util.List;

public class BudgetListDelegate extends NoTitleBarDelegate implements OnRecyclerViewListener.OnItemClickListener {

    public FragmentBudgetListBinding binding;
    private List<RecyclerViewData> mDatas;
    BudgetListAdapter adapter;

    @Override
    public Object getContentLayout() {
        return R.layout.fragment_budget_list;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = FragmentBudgetListBinding.bind(getContentView());
        mDatas = new ArrayList<>();
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new BudgetListAdapter(getActivity(), mDatas);
        adapter.setOnItemClickListener(this);
        binding.rv.setAdapter(adapter);
    }

    /**
     * Each call appends, so rows from an earlier call stay. detail.getChildren() must be non-null,
     * while a group with null children gets an empty list.
     */
    public void bindInfo(BudgetRes.Detail detail) {
        binding.tvFee.setText(String.format(CommonUtil.getString(R.string.home_budget_price), detail.getTotal()));
        for (BudgetGroup group : detail.getChildren()) {
            mDatas.add(new RecyclerViewData(group,
                    group.getChildren() == null ? new ArrayList<>() : group.getChildren(), true));
        }
        adapter.notifyRecyclerViewData();
    }

    @Override
    public void onGroupItemClick(int groupPosition, int childPosition, View view) {
        // The whole list is redrawn on a group click.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onChildItemClick(int groupPosition, int childPosition, int subPosition, View view) {

    }
}
