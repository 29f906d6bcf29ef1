/*
 * Shows a promotion's title and body text, taken from two fields that carry ARouter's @Autowired
 * marker, in a screen with a transparent status bar and dark status-bar icons.
 */
package com.misavik.qz.ui.activity.decoration;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.gyf.immersionbar.ImmersionBar;
import com.misavik.qz.base.RxBaseActivity;
import com.misavik.qz.databinding.ActivityDecorationPromotionsBinding;

public class DecorationPromotionsActivity extends RxBaseActivity {
    ActivityDecorationPromotionsBinding binding;
    @Autowired
    String promotionsContent;
    @Autowired
    String promotionsTitle;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDecorationPromotionsBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().init();
        initTitleBar(binding.titleBar);
        setPromotions();
    }

    private void setPromotions() {
        // A null or empty title or content becomes "", so setText always receives a non-null
        // string.
        binding.tvPromotionsTitle.setText(TextUtils.isEmpty(promotionsTitle)?"":promotionsTitle);
        binding.tvPromotions.setText(!TextUtils.isEmpty(promotionsContent)?promotionsContent:"");
    }
}
