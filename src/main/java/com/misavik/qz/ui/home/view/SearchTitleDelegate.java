/*
 * Supplies the search screen's title bar: getTitleView inflates the search title layout and stores
 * its binding in titleBinding, which SearchDelegate uses for the search box; null until that call.
 */
package com.misavik.qz.ui.home.view;

import android.view.LayoutInflater;
import android.view.View;

import com.misavik.common.framework.ui.activity.view.AppDelegate;
import com.misavik.qz.R;
import com.misavik.qz.databinding.LayoutSearchTitleBinding;

public abstract class SearchTitleDelegate extends AppDelegate {

    public LayoutSearchTitleBinding titleBinding;

    @Override
    protected View getTitleView() {
        View layout = LayoutInflater.from(getActivity()).inflate(R.layout.layout_search_title, null);
        titleBinding = LayoutSearchTitleBinding.bind(layout);
        return layout;
    }
}
