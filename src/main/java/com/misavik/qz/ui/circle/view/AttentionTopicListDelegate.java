/*
 * Shows a refreshable list of followed topics; its empty state offers a button to the topic
 * chooser. getContentLayout wraps the root in the load service, and initWidget attaches a linear
 * layout, divider and adapter to the RecyclerView. refreshData copies the follow state of a
 * changed topic into the matching row.
 */
package com.misavik.qz.ui.circle.view;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.misavik.qz.R;
import com.misavik.qz.base.SimpleRefreshDelegate;
import com.misavik.qz.api.circle.bean.AttentionTopicListBean;
import com.misavik.qz.bean.CircleTopicBean;
import com.misavik.qz.databinding.LayoutDefaultEmptyBinding;
import com.misavik.qz.databinding.LayoutRefreshListBinding;
import com.misavik.qz.ui.callback.EmptyCallback;
import com.misavik.qz.ui.circle.activity.ChooseTopicActivity;
import com.misavik.qz.ui.circle.adapter.AttentionTopicListAdapter;

public class AttentionTopicListDelegate extends SimpleRefreshDelegate {
    public LayoutRefreshListBinding binding;
    public AttentionTopicListAdapter mAttentionTopicListAdapter;

    @Override
    public Object getContentLayout() {
        binding = LayoutRefreshListBinding.inflate(LayoutInflater.from(getActivity()));
        getLoadService(binding.getRoot()).setCallBack(EmptyCallback.class, (context, view) -> {
            LayoutDefaultEmptyBinding defaultEmptyBinding = LayoutDefaultEmptyBinding.bind(view);
            Glide.with(context).load(R.drawable.ic_defalut_small_box_empty).into(defaultEmptyBinding.ivDefaultCover);
            defaultEmptyBinding.tvDefaultContent.setText(getResString(R.string.add_attention_find_more));
            defaultEmptyBinding.tvDefaultBtn.setText(getResString(R.string.find_more_colourful_content));
            // The button is forced visible here, unlike the user list's empty view, which leaves
            // visibility as the layout sets it.
            defaultEmptyBinding.tvDefaultBtn.setVisibility(View.VISIBLE);
            defaultEmptyBinding.tvDefaultBtn.setOnClickListener(view1 -> ChooseTopicActivity.gotoChooseTopicActivity());
        });
        // Returns the load layout rather than the binding root, so the service can swap the list
        // for the empty view.
        return loadService.getLoadLayout();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAttentionTopicListAdapter = new AttentionTopicListAdapter(getActivity(), R.layout.item_attention_list);
        setRecyclerViewDivider(binding.rv);
        binding.rv.setAdapter(mAttentionTopicListAdapter);
    }


    /**
     * Rows match on id, and a match takes is_like as its follow_each_other value. Every row is
     * notified whether or not it matched, so n items give n change notifications. A null bean id
     * throws.
     */
    public void refreshData(CircleTopicBean bean) {
        for (int i = 0; i < mAttentionTopicListAdapter.getDataSource().size(); i++) {
            AttentionTopicListBean circleListBean = mAttentionTopicListAdapter.getDataSource().get(i);
            if (bean.getId().equals(circleListBean.getId())) {
                circleListBean.setFollow_each_other(bean.is_like());
            }
            mAttentionTopicListAdapter.notifyItemChanged(i);
        }
    }

    @Override
    protected void showEmptyView() {
        // Unlike showSuccessView, this does not check loadService for null.
        loadService.showCallback(EmptyCallback.class);
    }

    @Override
    protected void showSuccessView() {
        if (loadService != null) {
            loadService.showSuccess();
        }
    }
}
