/*
 * Hosts two MaterialFragment instances, brand (type 1) and sort (type 2), in the ll_fragment
 * container under the title bar from MaterialGuideTitleDelegate. initFragment creates both and
 * shows the chosen one. Title clicks then hide the current fragment and add or show the other, and
 * changeBg marks the matching title tab as selected. Every handler reads currentFragment and the
 * fragments that initFragment creates, so initFragment must run before any click arrives.
 */
package com.misavik.qz.ui.home.view;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.misavik.common.util.ClickChecker;
import com.misavik.qz.R;
import com.misavik.qz.databinding.ActivityMaterialGuideBinding;
import com.misavik.qz.ui.home.fragment.MaterialFragment;

public class MaterialGuideDelegate extends MaterialGuideTitleDelegate {

    public ActivityMaterialGuideBinding binding;

    Fragment currentFragment; // 当前显示的fragment

    MaterialFragment brandFragment; // 品牌
    MaterialFragment sortFragment;  // 类别


    @Override
    public Object getContentLayout() {
        return R.layout.activity_material_guide;
    }

    @Override
    public void initWidget() {
        super.initWidget();
        binding = ActivityMaterialGuideBinding.bind(getContentView());
        setOnClickListener(view -> {
            // When ClickChecker.check reports true the click is dropped before any handling.
            if (ClickChecker.check(view)) {
                return;
            }
            switch (view.getId()) {
                case R.id.tv_brand:
                    switchFragment(currentFragment, brandFragment);
                    changeBg();
                    break;
                case R.id.tv_sort:
                    switchFragment(currentFragment, sortFragment);
                    changeBg();
                    break;
                case R.id.iv_back:
                    getActivity().finish();
                    break;
                case R.id.iv_share:
                    // Share goes to whichever fragment is on screen; anything but the brand one is
                    // treated as sort.
                    if (currentFragment == brandFragment) {
                        brandFragment.doShare();
                    } else {
                        sortFragment.doShare();
                    }
                    break;
            }
        }, R.id.tv_brand, R.id.tv_sort, R.id.iv_back, R.id.iv_share);
    }

    /**
     * Does nothing when to is already current; otherwise from is hidden and to is added the first
     * time and shown afterwards, so each fragment keeps its state across switches.
     * commitAllowingStateLoss lets the switch commit even after the activity has saved its state.
     */
    private void switchFragment(Fragment from, Fragment to) {
        if (currentFragment != to) {
            currentFragment = to;

            FragmentTransaction transaction = ((FragmentActivity) getActivity()).getSupportFragmentManager().beginTransaction();

            if (!to.isAdded()) {
                transaction.hide(from).add(R.id.ll_fragment, to).commitAllowingStateLoss();
            } else {
                transaction.hide(from).show(to).commitAllowingStateLoss();
            }
        }
    }

    public void initFragment(int currentIndex) {
        brandFragment = MaterialFragment.newInstance(1);
        sortFragment = MaterialFragment.newInstance(2);

        // Index 2 opens the sort fragment; any other value opens brand.
        if (currentIndex == 2) {
            currentFragment = sortFragment;
        } else {
            currentFragment = brandFragment;
        }

        ((FragmentActivity) getActivity()).getSupportFragmentManager().beginTransaction()
                .replace(R.id.ll_fragment, currentFragment)
                .commitAllowingStateLoss();

        changeBg();
    }

    /**
     * Selects only the title tab matching the current fragment; if currentFragment is neither, the
     * tabs are left as they are.
     */
    void changeBg() {
        if (currentFragment == brandFragment) {
            titleBinding.tvBrand.setSelected(true);
            titleBinding.tvSort.setSelected(false);
        } else if (currentFragment == sortFragment) {
            titleBinding.tvBrand.setSelected(false);
            titleBinding.tvSort.setSelected(true);
        }
    }
}
