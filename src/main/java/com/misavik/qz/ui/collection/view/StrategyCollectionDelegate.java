/*
 * Shows collected strategies as a vertical list on the collection refresh base, using the
 * fragment_my_collect layout. Tapping a row opens the strategy detail for that item's id, and the
 * empty state's button opens the main screen.
 */
package com.misavik.qz.ui.collection.view;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.OnItemClickListener;
import com.misavik.qz.R;
import com.misavik.qz.ui.collection.adapter.StrategyCollectionAdapter;
import com.misavik.qz.ui.home.activity.RaidersDetailsActivity;
import com.misavik.qz.ui.main.activity.MainActivity;

public class StrategyCollectionDelegate extends CollectionBaseDelegate {
    StrategyCollectionAdapter adapter;

    @Override
    protected CommonAdapter getAdapter() {
        // Kept in a field so the click listener can look up the tapped item.
        adapter = new StrategyCollectionAdapter(getActivity(), R.layout.item_strategy_collection);
        return adapter;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    public Object getContentLayout() {
        return R.layout.fragment_my_collect;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // The touched row's position indexes into the adapter's items, and that item's id picks
        // the detail page.
        rv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onCommonItemClick(View view, int position) {
                RaidersDetailsActivity.gotoRaidersDetailsActivity(adapter.getItem(position).getId());
            }
        });
    }

    @Override
    protected void showEmptyView() {
        // An empty list offers a button that leads to the main screen.
        showLoadEmpty(view -> {
            MainActivity.gotoSwitchMainActivity(true, 0);
        });
    }
}
