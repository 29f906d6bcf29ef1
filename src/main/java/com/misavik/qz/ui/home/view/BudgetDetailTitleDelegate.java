/*
 * Base for budget detail screens that swaps the default title bar for the
 * layout_budget_detail_title layout, inflated without a parent.
 */
package com.misavik.qz.ui.home.view;

import android.view.LayoutInflater;
import android.view.View;

import com.misavik.common.framework.ui.activity.view.AppDelegate;
import com.misavik.qz.R;

public abstract class BudgetDetailTitleDelegate extends AppDelegate {

    @Override
    protected View getTitleView() {
        return LayoutInflater.from(getActivity()).inflate(R.layout.layout_budget_detail_title, null);
    }
}
