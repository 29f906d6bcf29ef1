/*
 * Shows a list of works by filling in the hooks of RefreshDelegate: the adapter, a vertical linear
 * layout, the layout id, no title view and no divider. The adapter is kept in a field so the click
 * handler can read the tapped item, which is passed whole as a Serializable to the case detail
 * screen.
 */
package com.misavik.qz.ui.decoration.view;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.OnItemClickListener;
import com.misavik.common.util.IntentUtil;
import com.misavik.qz.R;
import com.misavik.qz.base.RefreshDelegate;
import com.misavik.qz.ui.decoration.activity.DecorationCaseDetailActivity;
import com.misavik.qz.ui.decoration.adapter.WorksAdapter;

public class WorksDelegate extends RefreshDelegate {
    WorksAdapter adapter;

    @Override
    protected CommonAdapter getAdapter() {
        // Stored in the field as well as returned, so the click handler in initWidget can reach
        // the items.
        adapter = new WorksAdapter(getActivity(), R.layout.item_works);
        return adapter;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        // rv comes from RefreshDelegate, so super.initWidget must run first.
        rv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onCommonItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // The whole item is passed under "decorationCaseDetail", so its type must stay
                // Serializable.
                bundle.putSerializable("decorationCaseDetail",adapter.getItem(position));
                IntentUtil.startActivity(getActivity(),DecorationCaseDetailActivity.class,bundle);
            }
        });
    }

    @Override
    protected void setDivider() {

    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    protected View getTitleView() {
        // Returning null means the screen has no title view.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_works;
    }
}
