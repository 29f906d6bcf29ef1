/*
 * Binds each VrTypeList as an outer row holding a horizontal RecyclerView of its VRType tags.
 * Every bind builds a fresh VRTypeAdapter over the row's tag list and swaps in a new touch
 * listener. A tap makes the tapped tag the only selected one in that list, refreshes the inner
 * adapter, then notifies the optional childItemClick callback.
 */
package com.misavik.qz.ui.home.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.OnItemClickListener;
import com.misavik.common.framework.ui.adapter.recyclerview.ViewHolder;
import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.VRType;
import com.misavik.qz.api.home.bean.VrTypeList;

import java.util.List;

public class VRTypeListAdapter extends CommonAdapter<VrTypeList> {
    public VRTypeListAdapter(Context context, int layout) {
        super(context, layout);
    }

    /**
     * Optional; while null, taps only update the selection.
     */
    onChildItemClick childItemClick;

    public void setChildItemClick(onChildItemClick childItemClick) {
        this.childItemClick = childItemClick;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        VrTypeList vrTypeList = getItem(position);
        RecyclerView rvType = holder.findViewById(R.id.rv_type);
        rvType.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        VRTypeAdapter adapter = new VRTypeAdapter(mContext, vrTypeList.getTag(), R.layout.item_picture_type);
        rvType.setAdapter(adapter);
        // The previous listener is kept in the view's tag under R.id.rv_type. Removing it first
        // stops a recycled RecyclerView from piling up listeners that point at an old adapter.
        Object oldListener = rvType.getTag(R.id.rv_type);
        if (oldListener instanceof OnItemClickListener) {
            rvType.removeOnItemTouchListener((OnItemClickListener) oldListener);
        }
        OnItemClickListener listener = new OnItemClickListener() {
            @Override
            public void onCommonItemClick(View view, int position) {
                List<VRType> list = adapter.getDataSource();
                for (int i = 0; i < list.size(); i++) {
                    // Tapping an already-selected tag leaves it selected, so a tag cannot be
                    // toggled off by tapping it again.
                    if (i != position) {
                        list.get(i).setSelected(false);
                    } else {
                        if (!list.get(i).isSelected()) {
                            list.get(i).setSelected(true);
                        }
                    }
                }
                adapter.notifyDataSetChanged();
                if (childItemClick != null) {
                    childItemClick.onChildClick();
                }
            }
        };
        rvType.addOnItemTouchListener(listener);
        rvType.setTag(R.id.rv_type, listener);
    }


    public interface onChildItemClick {
        void onChildClick();
    }

}
