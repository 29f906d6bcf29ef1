/*
 * Shows a refreshable list of followed users; its empty state offers a button back to the main
 * screen. getContentLayout wraps the root in the load service, and initWidget attaches a linear
 * layout, divider and adapter to the RecyclerView. refreshData copies the fan state of a changed
 * user into the matching row.
 */
package com.misavik.qz.ui.circle.view;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.misavik.qz.R;
import com.misavik.qz.api.circle.bean.CircleListBean;
import com.misavik.qz.base.SimpleRefreshDelegate;
import com.misavik.qz.bean.AttentionUserListBean;
import com.misavik.qz.databinding.LayoutDefaultEmptyBinding;
import com.misavik.qz.databinding.LayoutRefreshListBinding;
import com.misavik.qz.ui.callback.EmptyCallback;
import com.misavik.qz.ui.circle.adapter.AttentionUserListAdapter;
import com.misavik.qz.ui.main.activity.MainActivity;

public class AttentionUserListDelegate extends SimpleRefreshDelegate {
    public LayoutRefreshListBinding binding;
    public AttentionUserListAdapter mAttentionUserListAdapter;

    @Override
    public Object getContentLayout() {
        binding = LayoutRefreshListBinding.inflate(LayoutInflater.from(getActivity()));
        getLoadService(binding.getRoot()).setCallBack(EmptyCallback.class, (context, view) -> {
            LayoutDefaultEmptyBinding defaultEmptyBinding = LayoutDefaultEmptyBinding.bind(view);
            Glide.with(context).load(R.drawable.ic_defalut_small_box_empty).into(defaultEmptyBinding.ivDefaultCover);
            defaultEmptyBinding.tvDefaultContent.setText(getResString(R.string.add_attention_find_more));
            defaultEmptyBinding.tvDefaultBtn.setText(getResString(R.string.find_more_colourful_content));
            defaultEmptyBinding.tvDefaultBtn.setOnClickListener(view1 -> MainActivity.gotoSwitchMainActivity(true, 0));
        });
        // Returns the load layout rather than the binding root, so the service can swap the list
        // for the empty view.
        return loadService.getLoadLayout();
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAttentionUserListAdapter = new AttentionUserListAdapter(getActivity(), R.layout.item_attention_list);
        setRecyclerViewDivider(binding.rv);
        binding.rv.setAdapter(mAttentionUserListAdapter);
    }


    /**
     * Rows match when the bean's uuid equals the row's focus_user_id, and a match takes
     * is_been_fans as follow_each_other. Every row is notified regardless of matching. A null uuid
     * throws.
     */
    public void refreshData(CircleListBean bean) {
        for (int i = 0; i < mAttentionUserListAdapter.getDataSource().size(); i++) {
            AttentionUserListBean circleListBean = mAttentionUserListAdapter.getDataSource().get(i);
            if (bean.getUuid().equals(circleListBean.getFocus_user_id())) {
                circleListBean.setFollow_each_other(bean.is_been_fans());
            }
            mAttentionUserListAdapter.notifyItemChanged(i);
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
