/*
 * Binds the account-removal screen's layout and sets its title; the binding field is filled in
 * initWidget for the hosting screen to use afterwards.
 */
package com.misavik.qz.ui.home.view;

import com.misavik.common.framework.ui.activity.view.AppDelegate;
import com.misavik.qz.R;
import com.misavik.qz.databinding.ActivityRemoveAccountBinding;

public class RemoveAccountDelegate extends AppDelegate {
    public ActivityRemoveAccountBinding binding;

    @Override
    public Object getContentLayout() {
        return R.layout.activity_remove_account;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = ActivityRemoveAccountBinding.bind(getContentView());
        setTitleText("账号注销");
    }
}
