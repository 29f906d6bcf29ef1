/*
 * Lets one RecyclerView list show rows with different layouts. For each position it asks a
 * MultiTypeSupport for a view type based on the item, then inflates the layout that the support
 * maps to that type.
 */
package com.misavik.common.framework.ui.adapter.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

public abstract class MultiTypeAdapter<T> extends CommonAdapter<T> {

    MultiTypeSupport<T> mItemSupport;

    protected MultiTypeAdapter(Context context, List<T> list, MultiTypeSupport<T> mItemSupport) {
        super(context, list, -1);

        this.mItemSupport = mItemSupport;
    }

    @Override
    public int getItemViewType(int position) {
        return mItemSupport.getItemViewType(getItem(position), position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing attachToRoot false lets RecyclerView attach the row itself, while parent still
        // supplies its layout params.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(mItemSupport.getLayoutId(viewType), parent, false));
    }
}
