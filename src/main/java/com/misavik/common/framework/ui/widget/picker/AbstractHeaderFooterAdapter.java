package com.misavik.common.framework.ui.widget.picker;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Common part of the blocks added above or below the indexed list: an index-bar entry (index),
 * an optional title row (indexTitle) and one content row per data item.
 */
abstract class AbstractHeaderFooterAdapter<T> {

    private final String index;
    private final String indexTitle;
    private final List<T> datas;

    AbstractHeaderFooterAdapter(String index, String indexTitle, List<T> datas) {
        this.index = index;
        this.indexTitle = indexTitle;
        this.datas = datas;
    }

    /**
     * View type of the content rows; each kind of block needs its own.
     */
    public abstract int getItemViewType();

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    String getIndex() {
        return index;
    }

    String getIndexTitle() {
        return indexTitle;
    }

    List<T> getDatas() {
        return datas;
    }
}
