/*
 * Footer section whose rows are created and bound by a wrapped IndexableAdapter, so footer entries
 * reuse the list's own rows while the base class holds the titles and data.
 */
package com.misavik.common.framework.ui.widget.picker;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 目的：
 *  包装外部adapter，使之可以复用
 */
public class SimpleFooterAdapter<T extends IndexableEntity> extends IndexableFooterAdapter<T> {
    private IndexableAdapter<T> mAdapter;

    public SimpleFooterAdapter(IndexableAdapter<T> mAdapter , String indexTitle, String showTitle, List<T> datas) {
        super(indexTitle, showTitle, datas);
        this.mAdapter = mAdapter;
    }

    /**
     * Fixed view type, equal to the value SimpleHeaderAdapter returns.
     */
    @Override
    public int getItemViewType() {
        return Integer.MAX_VALUE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        return mAdapter.onCreateContentViewHolder(parent);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity) {
        mAdapter.onBindContentViewHolder(holder, entity);
    }
}
