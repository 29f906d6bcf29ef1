/*
 * Shows a paged vertical list of style cases with an empty-state view. initData replaces the list
 * for page 1 and appends every later page.
 */
package com.misavik.qz.ui.act.view;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.misavik.qz.R;
import com.misavik.qz.base.NoTitleBarDelegate;
import com.misavik.qz.bean.StyleCaseBean;
import com.misavik.qz.databinding.ActivityStyleCaseBinding;
import com.misavik.qz.ui.act.adapter.StyleCastAdapter;

import java.util.List;

public class StyleCaseDelegate extends NoTitleBarDelegate {
    private StyleCastAdapter mAdapter;
    public ActivityStyleCaseBinding binding;

    @Override
    public Object getContentLayout() {
        return R.layout.activity_style_case;
    }

    @Override
    protected void initViewBinding() {
        binding = ActivityStyleCaseBinding.bind(getContentView());
    }

    public void initData(List<StyleCaseBean> beanList, int page) {
        // A page of fewer than 10 items counts as the last one. For example, a 7-item page turns
        // off further load-more.
        if (beanList.isEmpty()||beanList.size()<10){
            binding.smartRefreshLayout.setNoMoreData(true);
        }
        // The adapter and layout manager are created on the first data delivery only.
        if (mAdapter == null){
            mAdapter = new StyleCastAdapter(getActivity());
            binding.recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.recycler.setAdapter(mAdapter);
        }
        List<StyleCaseBean> list =mAdapter.getList();

        if (page == 1){
            // Removal is reported with the old size before the list is cleared, so the reported
            // range matches what the view still shows.
            mAdapter.notifyItemRangeRemoved(0, list.size());
            list.clear();
        }

        int length=list.size();
        list.addAll(beanList);
        // New items are reported from the previous end. For example, 10 existing plus 10 new
        // inserts at position 10 with count 10.
        mAdapter.notifyItemRangeInserted(length, beanList.size());

        // The empty view stays visible only when no items remain after the merge.
        if (list.isEmpty()){
            binding.nestScrollview.setVisibility(View.VISIBLE);
            binding.recycler.setVisibility(View.GONE);
        }else {
            binding.nestScrollview.setVisibility(View.GONE);
            binding.recycler.setVisibility(View.VISIBLE);
        }
    }
}
