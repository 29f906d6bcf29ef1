/*
 * Supplies the search result screen's title bar: getTitleView inflates its layout and keeps the
 * binding in titleBinding, which subclasses use to reach the title views and which stays null
 * until that call.
 */
package com.misavik.qz.ui.home.view;

import android.view.LayoutInflater;
import android.view.View;

import com.misavik.common.framework.ui.activity.view.AppDelegate;
import com.misavik.qz.R;
import com.misavik.qz.databinding.LayoutSearchResultTitleBinding;

public abstract class SearchResultTitleDelegate extends AppDelegate {

    public LayoutSearchResultTitleBinding titleBinding;

    @Override
    protected View getTitleView() {
        View layout = LayoutInflater.from(getActivity()).inflate(R.layout.layout_search_result_title, null);
        titleBinding = LayoutSearchResultTitleBinding.bind(layout);
        return layout;
    }
}
