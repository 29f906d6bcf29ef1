/*
 * Shows the liked posts in a two-column staggered grid inside a refresh layout wrapped by a
 * load-state service, whose empty state offers a jump to the main screen. getContentLayout must
 * run before initWidget because it creates the binding. initList then merges each fetched page
 * into the adapter's list and picks the empty or success state.
 */
package com.misavik.qz.ui.circle.view;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.misavik.qz.R;
import com.misavik.qz.api.circle.bean.CircleListBean;
import com.misavik.qz.base.LoadSirDelegate;
import com.misavik.qz.databinding.ActivityLikeBinding;
import com.misavik.qz.databinding.LayoutDefaultEmptyBinding;
import com.misavik.qz.ui.callback.EmptyCallback;
import com.misavik.qz.ui.circle.adapter.LikeAdapter;
import com.misavik.qz.ui.main.activity.MainActivity;

import java.util.List;

/**
 * 功能描述 发现->点赞
 */
public class LikeDelegate extends LoadSirDelegate {

    public ActivityLikeBinding binding;

    private LikeAdapter mAdapter;

    @Override
    public Object getContentLayout() {
        binding = ActivityLikeBinding.inflate(LayoutInflater.from(getActivity()));
        getLoadService(binding.smartRefreshLayout)
                .setCallBack(EmptyCallback.class, (context, view) -> {
                    final LayoutDefaultEmptyBinding defaultEmptyBinding = LayoutDefaultEmptyBinding.bind(view);
                    defaultEmptyBinding.tvDefaultBtn.setText(getResString(R.string.find_more_colourful));
                    defaultEmptyBinding.tvDefaultBtn.setOnClickListener(v -> MainActivity.gotoSwitchMainActivity(true, 0));
                    Glide.with(context).asGif().load(R.drawable.ic_default_like).into(defaultEmptyBinding.ivDefaultCover);
                });

        return binding.getRoot();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        initTitleBar(binding.titleBar);
        mAdapter = new LikeAdapter(getActivity());

        binding.recycler.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        binding.recycler.setAdapter(mAdapter);
    }

    public void initList(int pag, List<CircleListBean> list) {
        // A page with fewer than 10 items is treated as the last one, so load-more is switched
        // off. An empty page of 0 items also lands here.
        if (list.size() < 10) {
            binding.smartRefreshLayout.setNoMoreData(true);
        }
        List<CircleListBean> data = mAdapter.getList();
        if (pag == 1) {
            // Removal is announced with the old size before the list is cleared. Page 1 replaces
            // everything: for example, 15 old rows are removed, then the new rows are inserted
            // from index 0.
            mAdapter.notifyItemRangeRemoved(0, data.size());
            data.clear();
        }

        int index = data.size();
        data.addAll(list);

        mAdapter.notifyItemRangeInserted(index, list.size());

        if (data.isEmpty()) {
            showEmptyCallback();
        } else {
            loadService.showSuccess();
        }
    }
}
