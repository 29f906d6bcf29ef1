/*
 * Shows a paged, two-column staggered grid of style pictures with an empty-state view. Page 1
 * replaces the contents and every later page is appended.
 */
package com.misavik.qz.ui.act.view;

import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.misavik.qz.R;
import com.misavik.qz.base.NoTitleBarDelegate;
import com.misavik.qz.bean.StylePictureBean;
import com.misavik.qz.databinding.ActivityStylePictureBinding;
import com.misavik.qz.ui.act.adapter.StylePictureAdapter;

import java.util.List;

public class StylePictureDelegate extends NoTitleBarDelegate {
    private StylePictureAdapter mAdapter;
    public ActivityStylePictureBinding binding;

    @Override
    public Object getContentLayout() {
        return R.layout.activity_style_picture;
    }

    @Override
    protected void initViewBinding() {
        binding = ActivityStylePictureBinding.bind(getContentView());
    }

    public void initData(List<StylePictureBean> beanList, int page) {
        // Any page shorter than 10 items ends paging. An empty page does too, because size 0 is
        // below 10.
        if (beanList.isEmpty()||beanList.size()<10){
            binding.smartRefreshLayout.setNoMoreData(true);
        }
        // The adapter and the two-column staggered layout are set up once, when data first
        // arrives.
        if (mAdapter == null){
            mAdapter = new StylePictureAdapter(getActivity());
            binding.recycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            binding.recycler.setAdapter(mAdapter);
        }
        List<StylePictureBean> list =mAdapter.getList();

        if (page == 1){
            // The removal is reported before clear(), while list.size() still gives the old count.
            mAdapter.notifyItemRangeRemoved(0, list.size());
            list.clear();
        }

        int length=list.size();
        list.addAll(beanList);
        // The insert range starts at the previous size. For example, 20 shown plus 6 new reports 6
        // insertions from position 20.
        mAdapter.notifyItemRangeInserted(length, beanList.size());

        // The empty state shows only when the merged list has no items.
        if (list.isEmpty()){
            binding.nestScrollview.setVisibility(View.VISIBLE);
            binding.recycler.setVisibility(View.GONE);
        }else {
            binding.nestScrollview.setVisibility(View.GONE);
            binding.recycler.setVisibility(View.VISIBLE);
        }
    }
}
