/*
 * Sets up the refreshable dynamic-violation list as a vertical list with a fixed title and no
 * divider.
 */
package com.misavik.qz.ui.message.view;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.qz.base.RefreshDelegate;
import com.misavik.qz.ui.message.adapter.DynamicViolationAdapter;

public class DynamicViolationDelegate extends RefreshDelegate {
    public DynamicViolationAdapter mDynamicViolationAdapter;

    @Override
    protected CommonAdapter getAdapter() {
        // The adapter is kept in a public field so callers can reach it after the base class has
        // built it.
        mDynamicViolationAdapter = new DynamicViolationAdapter(getActivity());
        return mDynamicViolationAdapter;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    public void initWidget() {
        super.initWidget();
        setTitleText("动态违规");
    }

    @Override
    protected void setDivider() {

    }
}
