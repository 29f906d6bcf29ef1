/*
 * Shows the user's fans list on top of RefreshDelegate, which gets its adapter, layout manager,
 * divider and empty view from the overridden hooks. The title starts as 粉丝 and gains the count
 * once setTitleFansNum receives an InfoBean; a null InfoBean leaves it unchanged.
 */
package com.misavik.qz.ui.circle.view;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.qz.R;
import com.misavik.qz.api.circle.bean.CircleListBean;
import com.misavik.qz.api.circle.bean.InfoBean;
import com.misavik.qz.base.RefreshDelegate;
import com.misavik.qz.bean.AttentionUserListBean;
import com.misavik.qz.ui.circle.adapter.AttentionFansListAdapter;

public class FansListDelegate extends RefreshDelegate {
    public AttentionFansListAdapter mAttentionFansListAdapter;

    @Override
    protected CommonAdapter getAdapter() {
        // The adapter is kept in a field so refreshData can reach its data, which requires this
        // hook to have run first.
        mAttentionFansListAdapter = new AttentionFansListAdapter(getActivity(), R.layout.item_attention_list);
        return mAttentionFansListAdapter;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    protected void setDivider() {
        //去除分割线
    }

    @Override
    public void initWidget() {
        super.initWidget();
        setTitleText("粉丝");
    }

    public void setTitleFansNum(InfoBean infoBean) {
        if (infoBean != null)
            setTitleText("粉丝 " + infoBean.getMyFansNum());
    }

    @Override
    protected void showEmptyView() {
        showLoadEmpty(-1, "这里空空如也~", "快去圈子发现装修灵感吧", (View view) -> {
        });
    }

    public void refreshData(CircleListBean circleListBean) {
        //赋值
        for (int i = 0; i < mAttentionFansListAdapter.getDataSource().size(); i++) {
            AttentionUserListBean attentionUserListBean = mAttentionFansListAdapter.getDataSource().get(i);
            // A row matches when its fans_user_id equals the bean's uuid, and its
            // follow_each_other is then set from is_been_fans.
            if (circleListBean.getUuid().equals(attentionUserListBean.getFans_user_id())) {
                attentionUserListBean.setFollow_each_other(circleListBean.is_been_fans());
            }
            //刷新
            mAttentionFansListAdapter.notifyItemChanged(i);
        }
    }
}
