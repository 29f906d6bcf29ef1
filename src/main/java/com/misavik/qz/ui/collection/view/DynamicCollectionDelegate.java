/*
 * Shows collected dynamics in a two-column staggered grid inside a smart refresh layout that a
 * load service wraps. getContentLayout inflates the binding and sets how the empty callback looks:
 * the box cover and a visible find-more button that opens the main screen. It then returns the
 * root. initWidget attaches the adapter, and initList merges each page into the adapter's list and
 * switches between the empty and success states.
 */
package com.misavik.qz.ui.collection.view;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.misavik.qz.R;
import com.misavik.qz.api.circle.bean.CircleListBean;
import com.misavik.qz.base.NoTitleBarLoadSirDelegate;
import com.misavik.qz.databinding.ActivityDynamicCollectionBinding;
import com.misavik.qz.databinding.LayoutDefaultEmptyBinding;
import com.misavik.qz.ui.callback.EmptyCallback;
import com.misavik.qz.ui.circle.adapter.LikeAdapter;
import com.misavik.qz.ui.main.activity.MainActivity;

import java.util.List;

public class DynamicCollectionDelegate extends NoTitleBarLoadSirDelegate {
    private LikeAdapter mAdapter;

    @Override
    public Object getContentLayout() {
        // Inflated here rather than bound later, and initWidget relies on this field already being
        // set.
        binding = ActivityDynamicCollectionBinding.inflate(LayoutInflater.from(getActivity()));
        // The load service wraps the refresh layout, so the empty and success states take its
        // place.
        getLoadService(binding.smartRefreshLayout)
                .setCallBack(EmptyCallback.class, (context, view) -> {
                    // This local binding shadows the field and wraps only the callback's own view.
                    LayoutDefaultEmptyBinding binding = LayoutDefaultEmptyBinding.bind(view);
                    binding.tvDefaultBtn.setText(getResString(R.string.find_more_colourful));
                    binding.tvDefaultBtn.setVisibility(View.VISIBLE);
                    binding.tvDefaultBtn.setOnClickListener(view1 -> MainActivity.gotoSwitchMainActivity(true, 0));
                    Glide.with(context).load(R.drawable.ic_default_box_empty).into(binding.ivDefaultCover);
                });
        return binding.getRoot();
    }

    public ActivityDynamicCollectionBinding binding;

    @Override
    public void initWidget() {
        super.initWidget();
        mAdapter = new LikeAdapter(getActivity());
        // Two columns, stacked vertically.
        binding.recycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        binding.recycler.setAdapter(mAdapter);
    }

    public void initList(int page, List<CircleListBean> data) {
        // Ten is the page size: a last page of 4 items stops load-more, while a full page of 10
        // leaves it open.
        if (data.size() < 10) {
            //最后一页不足10条时,直接显示完毕
            binding.smartRefreshLayout.setNoMoreData(true);
        }
        List<CircleListBean> list = mAdapter.getList();
        //1.清空
        if (page == 1) {
            // With 12 rows, the range 0 to 11 is reported removed before the list is cleared.
            mAdapter.notifyItemRangeRemoved(0, list.size());
            list.clear();
        }
        //2.插入
        int curSize = list.size();
        list.addAll(data);
        mAdapter.notifyItemRangeInserted(curSize, data.size());
        //3.判空
        if (list.isEmpty()) {
            // The merged list decides, so an empty second page keeps the success state when rows
            // already exist.
            showEmptyCallback();
        } else {
            showSuccess();
        }
    }

}
