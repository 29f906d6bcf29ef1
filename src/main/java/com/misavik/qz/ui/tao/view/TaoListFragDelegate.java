/*
 * Shows one ranking list page: a banner chosen by list type, a two-column grid inside a nested
 * scroll view, an empty-state layout and a back-to-top button. initWidget binds the views and must
 * run before initView and initData. initData pages results into the adapter's own list, clearing
 * it for page 1 and appending for later pages.
 */
package com.misavik.qz.ui.tao.view;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.tao.bean.RankListBean;
import com.misavik.qz.base.NoTitleBarDelegate;
import com.misavik.qz.databinding.FragmentTaoListBinding;
import com.misavik.qz.ui.tao.adapter.TaoListAdapter;

import java.util.List;

public class TaoListFragDelegate extends NoTitleBarDelegate {

    public FragmentTaoListBinding binding;
    private TaoListAdapter mAdapter;

    @Override
    public Object getContentLayout() {
        return R.layout.fragment_tao_list;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = FragmentTaoListBinding.bind(getContentView());
        // The button scrolls the nested scroll view smoothly back to the top.
        binding.top.setOnClickListener(v->{
            binding.nest.smoothScrollTo(0, 0);
        });
    }

    public void initView(String listType) {
        Drawable drawable ;
        switch (listType) {
            case "3"://实时
                drawable = CommonUtil.getDrawable(R.drawable.real_time_banner);
                break;
            case "2"://赞
                drawable =CommonUtil.getDrawable(R.drawable.high_support_banner);
                break;
            default://月
                drawable = CommonUtil.getDrawable(R.drawable.month_banner);
                break;
        }
        binding.banner.setImageDrawable(drawable);
        // The back-to-top button shows only while the view is scrolled below the top, and hides
        // again when scrollY returns to 0.
        binding.nest.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            binding.top.setVisibility(scrollY > 0? View.VISIBLE:View.GONE);
        });
    }

    /**
     * The adapter and grid are set up on the first call only. Items go straight into the adapter's
     * list. For example, with 10 rows present and 10 new ones on page 2, 10 rows are reported
     * inserted at position 10.
     */
    public void initData(String type, List<RankListBean> list, int page) {
        if (mAdapter == null) {
            mAdapter = new TaoListAdapter(type,getActivity());
            binding.recycler.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            binding.recycler.setItemAnimator(new DefaultItemAnimator());
            binding.recycler.setAdapter(mAdapter);
        }
        List<RankListBean> list1 = mAdapter.getList();
        if (page == 1){
            // Removal is reported with the old size before the clear, because the size is 0
            // afterwards.
            mAdapter.notifyItemRangeRemoved(0, list1.size());
            list1.clear();
        }
        int oldSize = list1.size();
        list1.addAll(list);
        // When the list is empty after the update, for example page 1 with no results, the
        // empty-state layout shows and the grid is hidden.
        if (list1.size()>0){
            binding.linearLayout.setVisibility(View.GONE);
            binding.recycler.setVisibility(View.VISIBLE);
            mAdapter.notifyItemRangeInserted(oldSize, list.size());
        }else{
            binding.linearLayout.setVisibility(View.VISIBLE);
            binding.recycler.setVisibility(View.GONE);
        }

    }
}
