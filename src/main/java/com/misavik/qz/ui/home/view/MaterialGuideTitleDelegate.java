/*
 * Supplies a custom title bar from layout_material_guide_title and keeps its binding in
 * titleBinding for subclasses; titleBinding stays null until getTitleView is called.
 */
package com.misavik.qz.ui.home.view;

import android.view.LayoutInflater;
import android.view.View;

import com.misavik.common.framework.ui.activity.view.AppDelegate;
import com.misavik.qz.R;
import com.misavik.qz.databinding.LayoutMaterialGuideTitleBinding;

public abstract class MaterialGuideTitleDelegate extends AppDelegate {

    public LayoutMaterialGuideTitleBinding titleBinding;

    @Override
    protected View getTitleView() {
        View titleView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_material_guide_title, null);
        titleBinding = LayoutMaterialGuideTitleBinding.bind(titleView);
        return titleView;
    }
}
