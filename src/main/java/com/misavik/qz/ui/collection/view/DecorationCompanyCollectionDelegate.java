/*
 * Supplies the base collection delegate with a vertical LinearLayoutManager and a
 * DecorationCompanyAdapter built with type 0. A tapped row opens DecorationDetailActivity with
 * that row's id. An empty list shows an empty view whose button switches to MainActivity.
 */
package com.misavik.qz.ui.collection.view;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.OnItemClickListener;
import com.misavik.common.util.IntentUtil;
import com.misavik.qz.R;
import com.misavik.qz.ui.decoration.activity.DecorationDetailActivity;
import com.misavik.qz.ui.decoration.adapter.DecorationCompanyAdapter;
import com.misavik.qz.ui.main.activity.MainActivity;

public class DecorationCompanyCollectionDelegate extends CollectionBaseDelegate {

    DecorationCompanyAdapter adapter;

    @Override
    protected void setDivider() {
    }

    @Override
    protected CommonAdapter getAdapter() {
        // Type 0 makes the adapter set top margins per row, larger above the first row than above
        // the rest.
        adapter = new DecorationCompanyAdapter(getActivity(), R.layout.item_decoration_company_list, 0);
        return adapter;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // The id goes under "detail_id", the same key the adapter's own row click uses.
        rv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onCommonItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("detail_id", adapter.getItem(position).getId());
                IntentUtil.startActivity(getActivity(), DecorationDetailActivity.class, bundle);
            }
        });
    }

    @Override
    protected void showEmptyView() {
        // The empty-state button calls MainActivity.gotoSwitchMainActivity(true, 0).
        showLoadEmpty(v -> {
            MainActivity.gotoSwitchMainActivity(true, 0);
        });
    }
}
