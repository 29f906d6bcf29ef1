/*
 * Shows one budget category. newInstance stores a BudgetRes.Detail in the arguments under
 * "category", and onCreate reads it back and passes it to the delegate's bindInfo.
 */
package com.misavik.qz.ui.home.fragment;

import android.os.Bundle;

import com.misavik.qz.api.home.bean.BudgetRes;
import com.misavik.qz.base.BaseFragment;
import com.misavik.qz.ui.home.view.BudgetListDelegate;

public class BudgetListFragment extends BaseFragment<BudgetListDelegate> {
    @Override
    protected Class<BudgetListDelegate> getDelegateClass() {
        return BudgetListDelegate.class;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        Bundle bundle = getArguments();
        // With no arguments, bindInfo is never called and the view stays unbound.
        if (bundle != null) {
            BudgetRes.Detail category = (BudgetRes.Detail) bundle.getSerializable("category");
            viewDelegate.bindInfo(category);
        }
    }

    public static BudgetListFragment newInstance(BudgetRes.Detail category) {
        BudgetListFragment fragment = new BudgetListFragment();
        Bundle args = new Bundle();
        args.putSerializable("category", category);
        fragment.setArguments(args);
        return fragment;
    }
}
