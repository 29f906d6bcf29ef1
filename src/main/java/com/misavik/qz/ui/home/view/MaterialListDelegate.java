/*
 * Drives a refreshable list of material items through the RefreshDelegate base, with a linear
 * layout and no title view. getAdapter creates the MaterialListAdapter and keeps it in a field.
 * init then sets the item type and the tap handling, and turns load-more off.
 */
package com.misavik.qz.ui.home.view;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.OnItemClickListener;
import com.misavik.qz.R;
import com.misavik.qz.base.RefreshDelegate;
import com.misavik.qz.ui.home.activity.BrandDetailActivity;
import com.misavik.qz.ui.home.activity.SortDetailActivity;
import com.misavik.qz.ui.home.adapter.MaterialListAdapter;
import com.misavik.qz.utils.UtilMap;
import com.umeng.analytics.MobclickAgent;

public class MaterialListDelegate extends RefreshDelegate {

    MaterialListAdapter adapter;

    @Override
    protected CommonAdapter getAdapter() {
        adapter = new MaterialListAdapter(getActivity(), R.layout.item_material_list);
        return adapter;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    public Object getContentLayout() {
        return R.layout.fragment_material_list;
    }

    @Override
    public void initWidget() {
        super.initWidget();
    }

    /**
     * Returning null leaves this page with no title bar view.
     */
    @Override
    protected View getTitleView() {
        return null;
    }

    /**
     * Reads the adapter field that getAdapter assigns, so it must run after getAdapter. Type 1
     * opens the brand detail for the tapped item's id and any other type opens the sort detail.
     * Both log the same xclist_detail event with the frompage value from getFromPage.
     */
    public void init(int type) {
        adapter.setType(type);
        rv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onCommonItemClick(View view, int position) {
                if (type == 1) {    // 品牌
                    MobclickAgent.onEvent(getDelContext(), "xclist_detail", new UtilMap().putX("frompage", getFromPage()));
                    BrandDetailActivity.gotoBrandDetailActivity(adapter.getItem(position).getId());
                } else {    // 分类
                    MobclickAgent.onEvent(getDelContext(), "xclist_detail", new UtilMap().putX("frompage", getFromPage()));
                    SortDetailActivity.gotoSortDetailActivity(adapter.getItem(position).getId());
                }
            }
        });
        refreshLayout.setEnableLoadMore(false);
    }
}
