/*
 * Binds the download dialog layout and sets its buttons by upgrade type; initWidget must run
 * before bindInfo because it assigns binding.
 */
package com.misavik.qz.ui.init.view;

import android.view.View;

import com.misavik.qz.R;
import com.misavik.qz.base.NoTitleBarDelegate;
import com.misavik.qz.bean.Version;
import com.misavik.qz.databinding.DialogDownloadBinding;

public class DownLoadDelegate extends NoTitleBarDelegate {

    public DialogDownloadBinding binding;
    
    @Override
    public Object getContentLayout() {
        return R.layout.dialog_download;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = DialogDownloadBinding.bind(getContentView());
    }

    public void bindInfo(Version version) {
        // Upgrade 1 removes cancel from the layout and hides download while keeping its space; any
        // other value shows cancel and removes download entirely.
        if (version.getUpgrade() == 1) {
            //强制更新
            binding.tvCancel.setVisibility(View.GONE);
            binding.tvDownload.setVisibility(View.INVISIBLE);
        } else {
            //选择性更新
            binding.tvCancel.setVisibility(View.VISIBLE);
            binding.tvDownload.setVisibility(View.GONE);
        }
    }
}
