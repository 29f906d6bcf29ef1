/*
 * Hosts the featured-case list. It inflates the binding layout, makes the status bar transparent
 * with dark icons and sets up the title bar. Then FeaturedCaseFragment places itself into the
 * layout's fragment container.
 */
package com.misavik.qz.ui.home.activity;

import android.os.Bundle;
import android.view.LayoutInflater;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.misavik.qz.base.RxBaseActivity;
import com.misavik.qz.databinding.ActivityFeatureCaseBinding;
import com.misavik.qz.ui.fragment.FeaturedCaseFragment;

@Route(path = "/qz/FeaturedCaseActivity")
public class FeaturedCaseActivity extends RxBaseActivity {


    private ActivityFeatureCaseBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFeatureCaseBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        ImmersionBar
                .with(this)
                .statusBarDarkFont(true)
                .transparentStatusBar()
                .init();
        initTitleBar(binding.titleBar);
        // Runs after setContentView, so the container id passed here belongs to the layout already
        // shown.
        FeaturedCaseFragment.init(getSupportFragmentManager(), binding.layoutFragment.getId());
    }
}
