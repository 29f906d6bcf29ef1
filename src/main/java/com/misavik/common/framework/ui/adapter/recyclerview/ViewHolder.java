package com.misavik.common.framework.ui.adapter.recyclerview;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for CommonAdapter rows. findViewById caches each view it finds, so repeated binds do not
 * search the row again.
 */
public class ViewHolder extends RecyclerView.ViewHolder {

    public View mItemView;

    private final SparseArray<View> mViews = new SparseArray<>();

    public ViewHolder(View itemView) {
        super(itemView);
        mItemView = itemView;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V findViewById(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (V) view;
    }
}
