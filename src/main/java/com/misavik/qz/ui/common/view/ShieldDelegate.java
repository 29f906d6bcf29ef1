/*
 * Binds the shield dialog layout and shows or hides its author row. init uses the binding, so it
 * must run after initWidget.
 */
package com.misavik.qz.ui.common.view;

import android.view.View;

import com.misavik.qz.R;
import com.misavik.qz.base.NoTitleBarDelegate;
import com.misavik.qz.databinding.DialogShieldBinding;

public class ShieldDelegate extends NoTitleBarDelegate {
    public DialogShieldBinding binding;

    @Override
    public Object getContentLayout() {
        return R.layout.dialog_shield;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = DialogShieldBinding.bind(getContentView());
    }

    public void init(boolean isShowAuthor){
        // GONE, unlike INVISIBLE, also removes the row's space from the layout.
        binding.llShieldAuthor.setVisibility(isShowAuthor?View.VISIBLE:View.GONE);
    }
}
