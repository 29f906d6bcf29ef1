/*
 * Replaces the standard title bar with layout_image_browse_title and keeps its binding in
 * titleBinding for subclasses. titleBinding stays null until the framework calls getTitleView.
 */
package com.misavik.qz.ui.common.view;

import android.view.LayoutInflater;
import android.view.View;

import com.misavik.common.framework.ui.activity.view.AppDelegate;
import com.misavik.qz.R;
import com.misavik.qz.databinding.LayoutImageBrowseTitleBinding;

public abstract class ImageBrowseTitleDelegate extends AppDelegate {
    public LayoutImageBrowseTitleBinding titleBinding;

    @Override
    protected View getTitleView() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_image_browse_title, null);
        titleBinding = LayoutImageBrowseTitleBinding.bind(view);
        return view;
    }
}
