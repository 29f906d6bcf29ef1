package com.misavik.qz.ui.collection.view;

import android.view.View;

import com.misavik.common.framework.ui.widget.AbstractLoadHelper;
import com.misavik.qz.base.RefreshDelegate;

/**
 * Shared base for the collection lists. It uses CollectionLoadHelper for load states and shows no
 * title view.
 */
public abstract class CollectionBaseDelegate extends RefreshDelegate {
    @Override
    protected AbstractLoadHelper getLoadViewHelper(View view) {
        return new CollectionLoadHelper(view);
    }

    @Override
    protected View getLoadView() {
        // The load states take the list's place within the page (the collection pager lays out
        // only the pages its adapter made).
        return refreshLayout;
    }

    @Override
    protected View getTitleView() {
        return null;
    }
}
