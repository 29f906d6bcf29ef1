/*
 * Hosts the brand benefits tab screen. initData builds one BigNameBenefitsFragment per tab,
 * passing it the tab id and the VIP flag. It then wires the fragments to the tab strip and view
 * pager through parallel title and fragment lists. initWidget must run first, because it binds the
 * layout that initData uses and sets up the collapsing header, which shows the title image once
 * the app bar is mostly collapsed.
 */
package com.misavik.qz.ui.home.view;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.appbar.AppBarLayout;
import com.misavik.qz.R;
import com.misavik.qz.api.tao.bean.TabBean;
import com.misavik.qz.base.NoTitleBarDelegate;
import com.misavik.qz.databinding.ActivityBigNameBenefitsBinding;
import com.misavik.qz.ui.home.fragment.BigNameBenefitsFragment;

import java.util.ArrayList;
import java.util.List;

public class BigNameBenefitsDelegate extends NoTitleBarDelegate {

    public ActivityBigNameBenefitsBinding binding;

    private ArrayList<Fragment> mFragmentArrayList = new ArrayList<>();

    @Override
    public Object getContentLayout() {
        return R.layout.activity_big_name_benefits;
    }

    @Override
    public void initWidget() {
        super.initWidget();

        binding = ActivityBigNameBenefitsBinding.bind(getContentView());

        binding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            int scrollRangeTab = appBarLayout.getTotalScrollRange();
            // Example: with a scroll range of 500, an offset of -400 or beyond shows the title
            // image and -399 hides it.
            if (Math.abs(verticalOffset) >= scrollRangeTab * 0.8) {
                binding.ivTitle.setVisibility(View.VISIBLE);
            } else {
                binding.ivTitle.setVisibility(View.INVISIBLE);
            }
        });

        binding.ivBack.setOnClickListener(view -> getActivity().finish());
    }

    public void initData(List<TabBean> list, boolean isVip) {
        String[] titles = new String[list.size()];

        for (int i = 0; i < list.size(); i++) {
            titles[i] = list.get(i).getTab_name();
            // The fragment list is a field, so a second call appends its tabs after those of the
            // first call.
            mFragmentArrayList.add(BigNameBenefitsFragment.getInstance(list.get(i).getTab_id(), isVip));
        }

        // Keeps every page except the shown one alive offscreen, so switching tabs does not
        // rebuild the fragments.
        binding.viewpager.setOffscreenPageLimit(list.size() - 1);
        //设置TabLayout和viewpager一起滑动
        binding.tabLayout.setViewPager(binding.viewpager, titles, (FragmentActivity) getActivity(), mFragmentArrayList);
        //设置第一个tab加粗
        binding.tabLayout.getTitleView(0).getPaint().setFakeBoldText(true);
        binding.tabLayout.setTextBold(1);
    }
}
