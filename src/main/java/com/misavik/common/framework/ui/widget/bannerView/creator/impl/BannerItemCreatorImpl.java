package com.misavik.common.framework.ui.widget.bannerView.creator.impl;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * Builds the pages of a BannerView from a list: onCreateView makes a page view, getItemView binds
 * the item at a position to it.
 */
public abstract class BannerItemCreatorImpl<T> {

    private final List<T> data;

    public BannerItemCreatorImpl(List<T> data) {
        this.data = data;
    }

    public abstract View onCreateView(Context context);

    public abstract void getItemView(View view, int position, T item);

    public int getCount() {
        return data == null ? 0 : data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }
}
