/*
 * Configures a refreshable strategy list for the RefreshDelegate base: it supplies the adapter, a
 * vertical layout manager and the content layout, and returns no title bar. Tapping a row opens
 * the strategy detail route through ARouter, passing the row's id as the "id" extra.
 */
package com.misavik.qz.ui.home.view;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.OnItemClickListener;
import com.misavik.qz.R;
import com.misavik.qz.base.RefreshDelegate;
import com.misavik.qz.ui.home.adapter.StrategyListAdapter;

public class StrategyListDelegate extends RefreshDelegate {
    StrategyListAdapter adapter;

    @Override
    protected View getTitleView() {
        return null;
    }

    @Override
    protected CommonAdapter getAdapter() {
        // The adapter is kept in a field so the row click handler can look items up by position.
        adapter = new StrategyListAdapter(getActivity(), R.layout.item_strategy_list);
        return adapter;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    public Object getContentLayout() {
        return R.layout.fragment_strategy_list;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        rv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onCommonItemClick(View view, int pos) {
                ARouter.getInstance().build("/qz/StrategyDetailActivity")
                        .withString("id", adapter.getItem(pos).getId())
                        .navigation();
            }
        });
    }
}
