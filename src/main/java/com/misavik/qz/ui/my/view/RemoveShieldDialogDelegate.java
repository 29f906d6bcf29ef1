/*
 * Binds the remove-shield dialog layout and lets the caller show or hide its detail row. init uses
 * binding, so it must be called after initWidget.
 */
package com.misavik.qz.ui.my.view;

import android.view.View;

import com.misavik.qz.R;
import com.misavik.qz.base.NoTitleBarDelegate;
import com.misavik.qz.databinding.DialogRemoveShieldBinding;

public class RemoveShieldDialogDelegate extends NoTitleBarDelegate {
    public DialogRemoveShieldBinding binding;

    @Override
    public Object getContentLayout() {
        return R.layout.dialog_remove_shield;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = DialogRemoveShieldBinding.bind(getContentView());
    }

    /**
     * true shows llDetail; false uses GONE, so the row also takes up no space in the layout.
     */
    public void init(boolean showDetail) {
        binding.llDetail.setVisibility(showDetail ? View.VISIBLE : View.GONE);
    }
}
