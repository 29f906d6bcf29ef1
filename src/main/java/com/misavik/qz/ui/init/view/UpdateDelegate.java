/*
 * Binds the update dialog layout in initWidget; bindInfo then fills the content text from a
 * Version and relies on binding already being set.
 */
package com.misavik.qz.ui.init.view;

import com.misavik.qz.R;
import com.misavik.qz.base.NoTitleBarDelegate;
import com.misavik.qz.bean.Version;
import com.misavik.qz.databinding.DialogUpdateBinding;

public class UpdateDelegate extends NoTitleBarDelegate {

    public DialogUpdateBinding binding;
    @Override
    public Object getContentLayout() {
        return R.layout.dialog_update;
    }

    @Override
    public void initWidget() {
        super.initWidget();

        binding = DialogUpdateBinding.bind(getContentView());
    }

    public void bindInfo(Version version) {
        binding.tvContent.setText(version.getContent());
    }
}
