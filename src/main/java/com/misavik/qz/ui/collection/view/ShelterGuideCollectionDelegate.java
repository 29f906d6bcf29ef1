/*
 * Configures the shelter guide collection list on top of CollectionBaseDelegate: it supplies the
 * adapter, a vertical linear layout manager, the content layout and the empty view, and makes item
 * clicks open the guide's detail screen.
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
import com.misavik.qz.ui.collection.adapter.ShelterGuideCollectionAdapter;
import com.misavik.qz.ui.home.activity.ShelterGuideDetailActivity;
import com.misavik.qz.ui.main.activity.MainActivity;

public class ShelterGuideCollectionDelegate extends CollectionBaseDelegate {

    ShelterGuideCollectionAdapter adapter;

    @Override
    protected CommonAdapter getAdapter() {
        // The adapter is also kept in a field because the click handler in initWidget reads items
        // from it.
        adapter = new ShelterGuideCollectionAdapter(getActivity(), R.layout.item_shelter_guide_collection);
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
        rv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onCommonItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // The detail screen receives the item's id under the key detail_id.
                bundle.putString("detail_id", adapter.getItem(position).getId());
                IntentUtil.startActivity(getActivity(), ShelterGuideDetailActivity.class, bundle);
            }
        });
    }

    @Override
    protected void showEmptyView() {
        // The empty view's button calls MainActivity.gotoSwitchMainActivity with true and 0, as
        // the experience list does.
        showLoadEmpty(v -> MainActivity.gotoSwitchMainActivity(true, 0));
    }

}
