/*
 * Shows a VR list screen: it inflates a view-binding layout with a title bar and a fragment
 * container, makes the status bar transparent with dark icons, and has VRListFragment fill the
 * container.
 */
package com.misavik.qz.ui.home.activity;

import android.os.Bundle;
import android.view.LayoutInflater;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.misavik.qz.base.RxBaseActivity;
import com.misavik.qz.databinding.ActivityVrListBinding;
import com.misavik.qz.ui.fragment.VRListFragment;

@Route(path = "/qz/VRListActivity")
public class VRListActivity extends RxBaseActivity {
    private ActivityVrListBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVrListBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().init();
        initTitleBar(binding.titleBar);
        // This runs after setContentView so that the container with this id is already in the
        // activity's view hierarchy.
        VRListFragment.init(getSupportFragmentManager(),binding.layoutFragment.getId());
    }
}
