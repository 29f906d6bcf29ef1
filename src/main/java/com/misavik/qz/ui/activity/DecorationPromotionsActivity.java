/*
 * Shows a decoration promotion's title and content, which arrive as intent extras, on a screen
 * with a title bar and a transparent status bar with dark icons.
 */
package com.misavik.qz.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.gyf.immersionbar.ImmersionBar;
import com.misavik.qz.base.RxBaseActivity;
import com.misavik.qz.databinding.ActivityDecorationPromotionsBinding;

/**
 * 装修优惠
 */
public class DecorationPromotionsActivity  extends RxBaseActivity {
    String promotionsContent;//优惠内容
    String promotionsTitle;//优惠标题
    ActivityDecorationPromotionsBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDecorationPromotionsBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        //进入时沉浸式状态栏
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .transparentStatusBar()
                .init();
        initTitleBar(binding.titleBar);
        // This runs after the binding exists; the two fields must already be filled, or both texts
        // show empty.
        setPromotions();
    }

    /**
     *  设置优惠
     */
    private  void  setPromotions(){
        // Null or empty values are replaced by an empty string, so a missing extra clears the text
        // instead of passing null.
        binding.tvPromotionsTitle.setText(TextUtils.isEmpty(promotionsTitle)?"":promotionsTitle);
        binding.tvPromotions.setText(!TextUtils.isEmpty(promotionsContent)?promotionsContent:"");
    }
}
